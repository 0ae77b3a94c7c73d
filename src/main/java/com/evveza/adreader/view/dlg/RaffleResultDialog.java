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

/**
 * Raffle result popup. Which buttons appear depends on the cash amount and on the hosting
 * activity.
 */
public class RaffleResultDialog extends Dialog implements View.OnClickListener {
    private static final String logTag = "NewUserRaffleResultDlg";

    public RaffleResultDialog(Activity activity, boolean bannerVisible, RaffleResult result, RaffleResultListener listener) {
        super(activity, R.style.dialog_deep_dim);
        StatisticsManager.getInstance().reportEvent("26-1-1", "show", new HashMap<>());
        this.activity = activity;
        setContentView(getLayoutId());

        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_get_money_button = findViewById(R.id.tv_get_money_button);
        TextView tv_read_button = findViewById(R.id.tv_read_button);
        TextView textView = findViewById(R.id.tv_big_button);
        ImageView iv_banner = findViewById(R.id.iv_banner);
        TextView tv_notice = findViewById(R.id.tv_notice);
        TextView tv_desc = findViewById(R.id.tv_desc);


        // Banner and notice are always hidden together.
        if (!bannerVisible) {
            iv_banner.setVisibility(View.GONE);
            tv_notice.setVisibility(View.GONE);
        }

        // With no result, user state or prize, the layout's default buttons stay without click
        // listeners, so none of them respond. Back still closes the dialog.
        if (result == null || result.getUserState() == null || result.getPrize() == null) {
            return;
        }

        // Any exception is printed and skips the rest of this block, including the click listeners
        // and the mask.
        try {
            RaffleResult.UserStateBean userState = result.getUserState();
            tv_desc.setText(result.getPrize().getDe());

            // Inclusive threshold: an amount of exactly 30 counts as high enough.
            boolean isCashHighEnough = userState.getCashAmount() >= 30;

            boolean isInReadActivity = activity instanceof ReadActivity;

            // There are four cases. High cash in ReadActivity shows only the big button, leading
            // to the cash page. Low cash elsewhere shows only the big button, leading to the
            // bookshelf. Low cash in ReadActivity hides all three buttons. High cash elsewhere
            // keeps the layout's two buttons.
            if (isCashHighEnough && isInReadActivity) {
                tv_get_money_button.setVisibility(View.GONE);
                tv_read_button.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                textView.setText("去提现");
                StatisticsManager.getInstance().reportEvent("1-6-3", "show", new HashMap<>());
            } else if (!isCashHighEnough && !isInReadActivity) {
                tv_get_money_button.setVisibility(View.GONE);
                tv_read_button.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                textView.setText("去阅读");
                StatisticsManager.getInstance().reportEvent("1-6-4", "show", new HashMap<>());
            } else if (!isCashHighEnough) {
                tv_get_money_button.setVisibility(View.GONE);
                tv_read_button.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }

            // Listeners are set on all buttons. Hidden ones simply never receive clicks.
            iv_close.setOnClickListener(this);
            tv_get_money_button.setOnClickListener(this);
            tv_read_button.setOnClickListener(this);
            textView.setOnClickListener(this);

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

    /**
     * Assigned in the constructor before any click listener is attached.
     */
    private Activity activity;

    private void openCashPage() {
        // The click event id depends on whether the host is NewUserRaffleActivity. It is reported
        // even when activity is null.
        if (activity instanceof NewUserRaffleActivity) {
            StatisticsManager.getInstance().reportEvent("1-6-3", "click", new HashMap<>());
        } else {
            StatisticsManager.getInstance().reportEvent("26-1-2", "click", new HashMap<>());
        }

        if (activity == null) {
            return;
        }

        WebViewActivity.showWithTrace(activity, "https://h5.reader.example/cash?YYFullScreen=1",
                "unknown", "", "1-6-2");
    }

    private static boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    private void openBookShelf() {
        if (activity == null) {
            return;
        }
        if (activity instanceof NewUserRaffleActivity) {
            StatisticsManager.getInstance().reportEvent("1-6-4", "click", new HashMap<>());
        } else {
            StatisticsManager.getInstance().reportEvent("26-1-3", "click", new HashMap<>());
        }
        // Inside ReadActivity only the click is reported and the bookshelf is not opened.
        if(activity instanceof ReadActivity){
            return;
        }
        CommonUtils.openDeepLink(activity, "evveza://tab/bookShelf", "", "");
    }

    /**
     * Returns null when the activity is finishing or destroyed, or when the manager refuses. The
     * constructor has already reported its show event by then.
     */
    public static RaffleResultDialog showDialog(Activity activity, boolean bannerVisible, RaffleResult result, RaffleResultListener listener) {
        if (isActivityUnavailable(activity)) {
            return null;
        }
        RaffleResultDialog d = new RaffleResultDialog(activity, bannerVisible, result, listener);
        if(!DialogManager.getInstance().tryShowDialog(d, activity)){
            return null;
        }
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
        StatisticsManager.getInstance().reportEvent("1-6-2", "show", new HashMap<>());
        return d;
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

        // Runs after super.dismiss so the manager hears of every close, including back presses.
        DialogManager.getInstance().onDialogDismissed(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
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
                // Matches the constructor's split. In ReadActivity this button led to the cash
                // page, elsewhere to reading.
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
