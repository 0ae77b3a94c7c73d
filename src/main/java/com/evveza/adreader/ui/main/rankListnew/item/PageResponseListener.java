/*
 * Handles the reply to one rank page request for RankItemModel. Both callbacks first clear the
 * model's loading flag and end the pull-to-refresh. A failure, a nonzero response code or a parse
 * exception marks the footer as failed. A parsed list goes to onContentReceived, which applies it
 * on the main thread.
 */
package com.evveza.adreader.ui.main.rankListnew.item;

import com.evveza.adreader.ui.main.rankListnew.holder.RankFootHolder;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;

class PageResponseListener implements ApiListener {
    final RankItemModel model;

    PageResponseListener(RankItemModel model) {
        this.model = model;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        model.loading = false;
        model.presenter.finishRefresh();
        model.presenter.setLoadState(RankFootHolder.STATE_FAILED);
    }

    @Override
    public void onResponse(ApiResponse response) {
        try {
            model.loading = false;
            model.presenter.finishRefresh();

            // Only code 0 counts as success; any other code is shown the same way as a network
            // failure.
            if (response.getCode() != 0) {
                model.presenter.setLoadState(RankFootHolder.STATE_FAILED);
                return;
            }
            String data = response.getData();

            Type type = new ContentListTypeToken(this).getType();

            // A null or empty result ends paging in onPageLoaded. Exceptions are reported as a
            // failed load after loading has already been cleared.
            List list = CommonUtils.fromJson(data, type);

            model.onContentReceived(list);
        } catch (Exception e) {
            e.printStackTrace();
            model.presenter.setLoadState(RankFootHolder.STATE_FAILED);
        }

    }
}
