/*
 * Builds the new-user raffle popup and controls when it may appear. showDialog rejects a missing,
 * finishing or destroyed activity, then asks DialogManager before showing. The constructor reports
 * a show event, binds the raffle view to the config, and wires the close icon and the action
 * button. The button's RaffleButtonClickListener starts the raffle; later, through
 * GameFinishHandler and DelayedDismissTask, the dialog is closed and the result passed to the
 * listener.
 */
package com.evveza.adreader.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.newUserRaffle.RaffleConfig;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.view.NewUserReffle.NewUserRaffleView;
import com.evveza.adreader.view.NewUserReffle.RaffleButtonView;

import java.util.HashMap;
import java.util.Map;

/**
 * Raffle popup whose display is gated by DialogManager. Every close is reported back to that
 * manager through dismiss.
 */
public class NewUserRaffleDialog extends Dialog {
    private static final String logTag = "NewUserRaffleDlg";

    /**
     * Package-private so that the click listener and the delayed dismiss task can reach the view
     * directly.
     */
    NewUserRaffleView raffleView;

    public interface NewUserRaffleListener {
        /**
         * 点击抽取，进行抽奖动作
         */
        void onRaffleStart(NewUserRaffleView raffleView, NewUserRaffleDialog dialog);

        /**
         * 抽奖完成，展示抽取结果。
         */
        void onRaffleFinish(NewUserRaffleView raffleView);
    }


    public NewUserRaffleDialog(Activity activity, RaffleConfig config, NewUserRaffleListener listener) {
        super(activity, R.style.dialog_deep_dim);
        Map<String, String> map = new HashMap<>();
        // The show event is reported at construction, before DialogManager decides, so it is
        // counted even when tryShowDialog refuses.
        StatisticsManager.getInstance().reportEvent("25-1-1", "show", map);

        // The content must be set before any findViewById, which returns null until the dialog has
        // content.
        setContentView(getLayoutId());

        raffleView = findViewById(R.id.raffle_view);
        raffleView.bind(config, activity);

        ImageView closeIv = findViewById(R.id.iv_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsManager.getInstance().reportEvent("25-1-3", "click", new HashMap<>());


                dismiss();
            }
        });

        final RaffleButtonView button = findViewById(R.id.btn_action);
        // The click listener gets the dialog and the button so that it can switch the button state
        // and reach raffleView on a click.
        button.setOnClickListener(new RaffleButtonClickListener(this, button, listener));

        // An exception while reading the night setting is printed and swallowed, leaving the mask
        // at its layout default.
        try {
            ReadSettingInfo info = ReadConfigManager.getInstance().getReadSettingInfo();
            if (info != null && info.isNight()) {
                findViewById(R.id.dialog_mask).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.dialog_mask).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog needs a live window, so a null, finishing or destroyed activity counts as unusable.
     */
    private static boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    public static NewUserRaffleDialog showDialog(Activity activity, RaffleConfig config, NewUserRaffleListener listener) {
        if (isActivityUnavailable(activity)) {
            return null;
        }
        NewUserRaffleDialog d = new NewUserRaffleDialog(activity, config, listener);
        // When the manager refuses, the built dialog is dropped and null is returned; callers get
        // null in this case as well as for an unusable activity.
        if(!DialogManager.getInstance().tryShowDialog(d, activity)){
            return null;
        }
        // Back presses and outside touches both close this dialog, and both routes end in the
        // overridden dismiss.
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
        return d;
    }

    /**
     * 要使用的资源的ID
     *
     * @return 布局的ID
     */
    protected int getLayoutId() {
        // The constructor calls this, so a subclass override must not rely on its own fields,
        // which are not yet set at that point.
        return R.layout.new_user_raffle_dlg;
    }

    @Override
    public void dismiss() {
        // The manager is notified only after the window has been dismissed.
        super.dismiss();

        DialogManager.getInstance().onDialogDismissed(this);
    }
}
