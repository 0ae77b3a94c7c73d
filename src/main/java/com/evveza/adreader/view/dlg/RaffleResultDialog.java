/*
 * Shows the raffle result and picks which buttons to offer from the user's cash amount and the
 * host activity. The constructor fills in the prize text, chooses the button layout and routes
 * every button to onClick. onClick closes the dialog and opens either the cash web page or the
 * bookshelf tab. showDialog refuses an unusable activity and defers to DialogManager, and every
 * dismiss is reported back to that manager.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.NewUserRaffleActivity;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.activity.WebViewActivity;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.newUserRaffle.RaffleResult;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DialogManager;

import java.util.HashMap;

public class RaffleResultDialog extends Dialog implements View.OnClickListener {
    private static final String logTag = "NewUserRaffleResultDlg";

    public RaffleResultDialog(Activity activity, boolean bannerVisible, RaffleResult result, RaffleResultListener listener) {
        super(activity, R.style.dialog_deep_dim);
        StatisticsManager.getInstance().reportEvent("26-1-1", "show", new HashMap<>());
        // Stored before any branch reads it; the constructor and the handlers test its type to
        // choose buttons, events and destinations.
        this.activity = activity;
        setContentView(getLayoutId());

        ImageView closeIcon = findViewById(R.id.iv_close);
        TextView getMoneyButton = findViewById(R.id.tv_get_money_button);
        TextView readButton = findViewById(R.id.tv_read_button);
        TextView bigButton = findViewById(R.id.tv_big_button);
        ImageView bannerImage = findViewById(R.id.iv_banner);
        TextView noticeText = findViewById(R.id.tv_notice);
        TextView descText = findViewById(R.id.tv_desc);


        // Banner and notice are hidden only when bannerVisible is false. This runs before the
        // result check, so it applies even to an empty result.
        if (!bannerVisible) {
            bannerImage.setVisibility(View.GONE);
            noticeText.setVisibility(View.GONE);
        }

        // With an incomplete result, the layout defaults stay and no click listeners are attached.
        // Back is then the only way to close the dialog, since outside touches are disabled in
        // showDialog.
        if (result == null || result.getUserState() == null || result.getPrize() == null) {
            return;
        }

        try {
            RaffleResult.UserStateBean userState = result.getUserState();
            descText.setText(result.getPrize().getDe());

            // 30 counts as enough; 29 does not.
            boolean isCashHighEnough = userState.getCashAmount() >= 30;

            boolean isInReadActivity = activity instanceof ReadActivity;

            // There are four cases. Enough cash inside ReadActivity shows only the big button,
            // labelled go-to-withdraw. Too little cash elsewhere shows only the big button,
            // labelled go-to-read. Too little cash inside ReadActivity hides all three buttons.
            // Enough cash elsewhere keeps the layout's default buttons.
            if (isCashHighEnough && isInReadActivity) {
                getMoneyButton.setVisibility(View.GONE);
                readButton.setVisibility(View.GONE);
                bigButton.setVisibility(View.VISIBLE);
                bigButton.setText("去提现");
                StatisticsManager.getInstance().reportEvent("1-6-3", "show", new HashMap<>());
            } else if (!isCashHighEnough && !isInReadActivity) {
                getMoneyButton.setVisibility(View.GONE);
                readButton.setVisibility(View.GONE);
                bigButton.setVisibility(View.VISIBLE);
                bigButton.setText("去阅读");
                StatisticsManager.getInstance().reportEvent("1-6-4", "show", new HashMap<>());
            } else if (!isCashHighEnough) {
                getMoneyButton.setVisibility(View.GONE);
                readButton.setVisibility(View.GONE);
                bigButton.setVisibility(View.GONE);
            }

            // All four views share this dialog's onClick, which dispatches by view id.
            closeIcon.setOnClickListener(this);
            getMoneyButton.setOnClickListener(this);
            readButton.setOnClickListener(this);
            bigButton.setOnClickListener(this);

            ReadSettingInfo info = ReadConfigManager.getInstance().getReadSettingInfo();
            if (info != null && info.isNight()) {
                findViewById(R.id.dialog_mask).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.dialog_mask).setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface RaffleResultListener {

    }

    private Activity activity;

    /**
     * The event id depends on whether the host is the raffle activity. The report is sent even
     * when activity is null, because the null check comes after it.
     */
    private void openCashPage() {
        if (activity instanceof NewUserRaffleActivity) {
            StatisticsManager.getInstance().reportEvent("1-6-3", "click", new HashMap<>());
        } else {
            StatisticsManager.getInstance().reportEvent("26-1-2", "click", new HashMap<>());
        }

        if (activity == null) {
            return;
        }

        // The page opens on top of the host activity, with the trace fields passed along.
        WebViewActivity.showWithTrace(activity, "https://h5.reader.example/cash?YYFullScreen=1",
                "unknown", "", "1-6-2");
    }

    private static boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    /**
     * Unlike openCashPage, this method checks for null before reporting.
     */
    private void openBookShelf() {
        if (activity == null) {
            return;
        }
        if (activity instanceof NewUserRaffleActivity) {
            StatisticsManager.getInstance().reportEvent("1-6-4", "click", new HashMap<>());
        } else {
            StatisticsManager.getInstance().reportEvent("26-1-3", "click", new HashMap<>());
        }
        // Inside the reading screen, only the click is reported and no navigation happens.
        if(activity instanceof ReadActivity){
            return;
        }
        // Navigates to the bookshelf tab through the app's deep link, with empty extra arguments.
        CommonUtils.openDeepLink(activity, "evveza://tab/bookShelf", "", "");
    }

    public static RaffleResultDialog showDialog(Activity activity, boolean bannerVisible, RaffleResult result, RaffleResultListener listener) {
        if (isActivityUnavailable(activity)) {
            return null;
        }
        RaffleResultDialog dialog = new RaffleResultDialog(activity, bannerVisible, result, listener);
        // When the manager refuses, the built dialog is dropped and null is returned.
        if(!DialogManager.getInstance().tryShowDialog(dialog, activity)){
            return null;
        }
        dialog.setCancelable(true);
        // Back can close this dialog, but an outside touch cannot; the raffle dialog allows both.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // This second show event is reported only once the manager has allowed the dialog. The
        // constructor's event is reported for every dialog built.
        StatisticsManager.getInstance().reportEvent("1-6-2", "show", new HashMap<>());
        return dialog;
    }

    /**
     * 要使用的资源的ID
     *
     * @return 布局的ID
     */
    protected int getLayoutId() {
        return R.layout.new_user_raffle_result_dlg;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        DialogManager.getInstance().onDialogDismissed(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Most branches dismiss before navigating; the read button opens the bookshelf first and
        // then dismisses.
        switch (v.getId()) {
            case R.id.iv_close: {
                StatisticsManager.getInstance().reportEvent("1-6-5", "click", new HashMap<>());
                dismiss();
                break;
            }
            case R.id.tv_get_money_button: {
                dismiss();
                openCashPage();
                break;
            }
            case R.id.tv_read_button: {
                openBookShelf();
                dismiss();
                break;
            }
            case R.id.tv_big_button:{
                dismiss();
                // The big button's target matches its label: the withdrawal page inside
                // ReadActivity, the bookshelf elsewhere.
                if(activity instanceof ReadActivity){
                    openCashPage();
                } else {
                    openBookShelf();
                }
                break;
            }
            default:
                break;
        }
    }
}
