/*
 * Declares the contract for a rank list screen in a view–presenter split, where the view is bound
 * to its presenter type through BaseContractView. The presenter's signatures take RankBookData,
 * RankNavListBean rows and tag names, and return tag lists, RankItem lists, titles and positions.
 * Only signatures are declared, so any shared state or call order is left to the implementations.
 */
package com.evveza.adreader.ui.main.rankList.newversion;

import com.evveza.adreader.ui.main.rankList.newversion.bean.RankNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TagNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.item.RankItem;
import com.evveza.common.base.BaseContractView;
import rankdata.RankBookData;

import java.util.List;
import java.util.Map;

public interface RankListContract {
    /**
     * The generic argument ties each view implementation to a RankListPresenter.
     */
    interface RankListView extends BaseContractView<RankListPresenter> {
        void showTagIndex(int rankIndex, String tagName);

        void showTagState(boolean select, int position);

        void showLoading(boolean show);

        /**
         * Matches the presenter's computeStatus, which takes the same loading flag.
         */
        int resolveStatus(boolean isLoading);

        void showNavData(RankBookData navData);

        void showToast(String text);
    }

    interface RankListPresenter {

        void bindNavData(RankBookData navData);

        List<TagNavListBean> loadTagNavList(String tagName, String channelId);

        /**
         * Takes the rows that getNavList returns from RankBookData and gives them back as
         * TagNavListBean entries.
         */
        List<TagNavListBean> convertToTagList(List<RankNavListBean> rows);

        List<RankNavListBean> getNavList(RankBookData navData);

        /**
         * Receives an existing item list plus rows, and returns a list of the same element type.
         */
        List<RankItem> buildRankItems(List<RankItem> sourceList, List<RankNavListBean> rows, String channelId, boolean showChannelName, int rankId, int rankTypeId, int pageType);

        /**
         * Takes the same three ids that buildRankItems and getTagAt receive, and returns them as
         * one String.
         */
        String formatRankKey(int rankId, int rankType, int pageType);

        String getRankName(int position);

        int getRankIdAt(int position);
        int getRankTypeAt(int position);

        int getItemOffset(int itemSize, int tagSize);

        String getTitleAt(int position);

        int getTagCount();

        String getCurrentRankName();

        int indexOfTag(int rankId, String tagName);

        TagNavListBean getTagAt(int rankId, int tagId, int pageType);

        int findTagPosition(String tagName);

        String getCurrentTitle();

        int getSelectedIndex();

        int getScrollPosition();

        int getCurrentPage();

        void scrollToRange(int start, int end, int duration, int position);

        List<TagNavListBean> getTagsInRange(int start, int end);

        int computeOffset(int first, int second);

        void showToast(String text);

        Map<String, StringBuilder> getCachedParams();

        String buildRankTitle(List<RankItem> items);

        void setSelection(int position, int smoothScroll);

        void selectTag(String tagName);

        void setLoading(boolean loading);

        int computeStatus(boolean loading);

        void reportEvent(String eid, String extend, boolean isClick);

        void refreshData();

        void cancel();
    }
}
