/*
 * Shows a dialog telling the user that listening rights have expired, offering either a reward
 * video plus an action button or only an open-membership button, depending on today's reward-video
 * count. The static showDialog decides through DialogManager or a SpeechActivity2 host whether it
 * may appear, and shows it at most once per listen id kept in ListenStateCache. Each button
 * reports an analytics event and then calls the ListenPermissionCallback; only the close button
 * dismisses.
 */
package com.evveza.adreader.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.SpeechActivity2;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.analytics.AnalyticsReporter;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.util.cache.ListenStateCache;

import java.util.HashMap;
import java.util.Map;

public class ListenPermissionExpireDialog extends Dialog {
    private View maskView;
    private Button actionButton;
    private Button rewardVideoButton;
    private Button openVipButton;
    private TextView noticeText;
    /**
     * Earliest time, in epoch milliseconds, at which the next reward-video click is accepted; it
     * starts at 0, so the first click always passes.
     */
    private long lastRewardClickTime;

    /**
     * The content view must be set before the findViewById calls, and both update methods use the
     * views found here. The show event is reported on construction, whether or not showDialog
     * later displays the dialog.
     */
    public ListenPermissionExpireDialog(Context context, BookShelfItem item, int source, ListenPermissionCallback listener) {
        super(context, R.style.dialog);
        setContentView(getLayoutResId());
        AnalyticsReporter.report(context, item.getBookId(), item.getBookType(), 2, "show", source + "", item.getSource());
        setCanceledOnTouchOutside(false);
        ImageView closeView = findViewById(R.id.iv_close);
        actionButton = findViewById(R.id.button);
        rewardVideoButton = findViewById(R.id.bt_reward_video);
        openVipButton = findViewById(R.id.big_button);
        noticeText = findViewById(R.id.tv_notice);
        maskView = findViewById(R.id.dialog_mask);
        updateButtons(context);
        updateMask(context);
        closeView.setOnClickListener(v -> onCloseClicked(context, item, source, listener, v));
        openVipButton.setOnClickListener(v -> onOpenVipClicked(context, item, source, listener, v));
        actionButton.setOnClickListener(v -> onActionButtonClicked(context, item, source, listener, v));
        rewardVideoButton.setOnClickListener(v -> onRewardVideoClicked(context, item, source, listener, v));
    }

    /**
     * Shows the mask only when read settings exist and are in night mode; null settings count as
     * day.
     */
    private void updateMask(Context context) {
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: unlock count 3 with 2 videos watched today gives 2 < 3, so the action and reward
     * buttons show; at 3 watched only the membership button shows. If either prefs call throws,
     * visibilities and text stay as the layout inflated them.
     */
    private void updateButtons(Context context) {
        try {
            int maxRewardVideoCount = AppPrefsStore.getTtsConfig().getUnlockCount();

            int rewardViewCountToday = AppPrefsStore.getTtsRewardVideoCountToday();
            if (rewardViewCountToday < maxRewardVideoCount) {
                actionButton.setVisibility(View.VISIBLE);
                rewardVideoButton.setVisibility(View.VISIBLE);
                openVipButton.setVisibility(View.GONE);

                noticeText.setText("您的听书权益已到期，可看视频或者开通会员继续听书；");
            } else {
                actionButton.setVisibility(View.GONE);
                rewardVideoButton.setVisibility(View.GONE);
                openVipButton.setVisibility(View.VISIBLE);

                noticeText.setText("您的听书权益已到期，可开通会员继续听书；");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A subclass may return another layout, but it must still contain every view id looked up in
     * the constructor.
     */
    protected int getLayoutResId() {
        return R.layout.listen_permission_expire_dlg;
    }

    /**
     * The callback runs before tracking and dismissal, while the dialog is still showing.
     */
    private void onCloseClicked(Context context, BookShelfItem item, int source, ListenPermissionCallback listener, View v) {
        AnalyticsReporter.report(context, item.getBookId(), item.getBookType(), 5, "click", source + "", item.getSource());
        if (listener != null){
            listener.onClose();
        }
        Map<String, Object> params = StatisticsManager.getInstance().withParams(item.getBookId(), "", new CloseChapterParams(this, item));
        StatisticsManager.getInstance().track("12-15-14", "click", params);
        dismiss();
    }

    /**
     * Leaves the dialog open and tracks event 12-15-13 with the listen chapter index.
     */
    private void onOpenVipClicked(Context context, BookShelfItem item, int source, ListenPermissionCallback listener, View view) {
        AnalyticsReporter.report(context, item.getBookId(), item.getBookType(), 3, "click", source + "", item.getSource());
        if(listener != null){
            listener.clickOpenVipButton();
        }
        Map<String, Object> params = StatisticsManager.getInstance().withParams(item.getBookId(), "", new VipChapterParams(this, item));
        StatisticsManager.getInstance().track("12-15-13", "click", params);
    }

    /**
     * Mirrors the open-membership handler: same position code, callback and tracked event.
     */
    private void onActionButtonClicked(Context context, BookShelfItem item, int source, ListenPermissionCallback listener, View view) {
        AnalyticsReporter.report(context, item.getBookId(), item.getBookType(), 3, "click", source + "", item.getSource());
        if(listener != null){
            listener.clickOpenVipButton();
        }
        Map<String, Object> params = StatisticsManager.getInstance().withParams(item.getBookId(), "", new ActionChapterParams(this, item));
        StatisticsManager.getInstance().track("12-15-13", "click", params);
    }

    /**
     * Ignores clicks until 2000 ms after the last accepted one: a click at t blocks clicks up to
     * t+2000. The dialog stays open and is passed to the callback.
     */
    private void onRewardVideoClicked(Context context, BookShelfItem item, int source, ListenPermissionCallback listener, View v) {
        if(System.currentTimeMillis() > lastRewardClickTime){
            AnalyticsReporter.report(context, item.getBookId(), item.getBookType(), 4, "click", source + "", item.getSource());
            if (listener != null){
                listener.clickRewardVideo(this);
            }
            lastRewardClickTime = System.currentTimeMillis() + 2000;
        }
    }

    @Override
    public void dismiss() {
        // DialogManager is told only after the dialog has been dismissed.
        super.dismiss();
        DialogManager.getInstance().onDialogDismissed(this);
    }

    public interface ListenPermissionCallback{
        void onClose();
        void clickOpenVipButton();
        void clickRewardVideo(ListenPermissionExpireDialog dialog);
    }

    /**
     * Returns the dialog even when it was not shown. It is shown only if DialogManager accepts it
     * or the activity is a SpeechActivity2, and the cached listen id differs from listenId;
     * storing listenId afterwards means a second call with the same id shows nothing.
     */
    public static ListenPermissionExpireDialog showDialog(Activity activity, final BookShelfItem item, int source, long listenId, ListenPermissionCallback listener) {
        ListenPermissionExpireDialog dialog = new ListenPermissionExpireDialog(activity, item, source, listener);
        dialog.setCancelable(false);
        if (DialogManager.getInstance().tryShowDialog(dialog, activity) || activity instanceof SpeechActivity2) {
            if (ListenStateCache.getInstance().listenId != listenId) {
                dialog.show();
                ListenStateCache.getInstance().listenId = listenId;
                EvveZaApplication.playState = "iflyPause";
                Map<String, Object> params = StatisticsManager.getInstance().withParams(item.getBookId(), "", new HashMap<String, String>(){
                    {
                        put("chapterId", item.getListenChapterIndex() + "");
                    }
                });
                StatisticsManager.getInstance().track("12-15-12", "show", params);
            }
        }
        return dialog;
    }
}
