/*
 * Static helpers for the classify and rank tabs. Two factory methods pass every argument straight
 * to fragment newInstance methods, and one maps a rank position to a badge drawable. The rest
 * return fixed values that no input or state changes.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.hkbenyue.reader.R;
import com.evveza.adreader.ui.main.bookclassify.BookClassifyFragment;
import com.evveza.adreader.ui.main.rankListnew.RankListFragment;

public class ClassifyTabHelper {

    public static Fragment newClassifyFragment(String command, String url, boolean pd_m_VideoAd) {
        return BookClassifyFragment.newInstance(command, url, pd_m_VideoAd);
    }

    public static Fragment newRankFragment(boolean isUpdate, int type, int rankType, int b, int rankPeriodData, String trace) {
        // 排行榜
        return RankListFragment.newInstance(isUpdate, type, rankType, b, rankPeriodData,trace);
    }

    /**
     * Positions 1 to 3 each get their own drawable. Any other value, including 0 and negatives,
     * gets the _n drawable; for example, pos 7 returns bg_classify_rank_item_number_5_n.
     */
    public static int rankNumberDrawable(int pos) {
        if (pos == 1) {
            return R.drawable.bg_classify_rank_item_number_5_1;
        } else if (pos == 2) {
            return R.drawable.bg_classify_rank_item_number_5_2;
        } else if (pos == 3) {
            return R.drawable.bg_classify_rank_item_number_5_3;
        } else {
            return R.drawable.bg_classify_rank_item_number_5_n;
        }
    }


    /**
     * 配置书架Tab显隐
     * */
    public static boolean isShelfEnabled() {
        return true;
    }


    public static boolean isRecommendHidden() {
        return false;
    }

    public static boolean isBannerHidden() {
        return false;
    }

    public static boolean isDarkModeSupported() {
        return true;
    }

    /**
     * Empty body: both the activity and the flag are ignored.
     */
    public static void setStatusBarStyle(Activity activity, boolean dark) {
    }

    public static boolean isGuideShown() {
        return true;
    }

}
