/*
 * Shows one recommended item as a clickable image in a dialog, registered with DialogManager so
 * its showing and dismissal are coordinated there. show refuses null, finishing or destroyed
 * activities. It calls Dialog.show only when tryShowDialog agrees, but returns the built dialog
 * either way. A click on the image dismisses first and then passes the bean to the listener. Every
 * dismiss also reports to DialogManager.
 */
package com.evveza.adreader.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.util.http.ImageLoader;

public class RecommendBookDialog extends Dialog {
    public RecommendBookDialog(final Context context, final BookShelfRecommend._$6Bean.ListBeanXXXX bean,
                               final OnRecommendClickListener recommendClickListener) {
        super(context, R.style.dialog);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(true);
        // Night styling is wrapped so that a failure is only logged and the rest of the setup
        // still runs. Night mode shows both mask views and dims the close icon to half opacity.
        try {
            ReadSettingInfo readSetting = ReadConfigManager.getInstance().getReadSettingInfo();
            if (readSetting != null && readSetting.isNight()) {
                findViewById(R.id.dialog_mask).setVisibility(View.VISIBLE);
                findViewById(R.id.dialog_top_mask).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_close_dialog).setAlpha(0.5f);
            } else {
                findViewById(R.id.dialog_mask).setVisibility(View.GONE);
                findViewById(R.id.dialog_top_mask).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hides the main area and title bar of the layout, leaving only the image and the close
        // button visible.
        findViewById(R.id.ll_main).setVisibility(View.GONE);
        findViewById(R.id.rl_title).setVisibility(View.GONE);
        ImageView activeView = findViewById(R.id.iv_active);
        ImageLoader.loadImage(context, bean.getIconUrl(), activeView);
        activeView.setOnClickListener(v -> {
            onRecommendClick(recommendClickListener, bean, v);
        });
        findViewById(R.id.iv_close_dialog).setOnClickListener(this::onCloseClick);
    }

    /**
     * The null check comes first, so isFinishing and isDestroyed are called only on a real
     * activity.
     */
    private static boolean isActivityInvalid(Activity act) {
        return act == null || act.isFinishing() || act.isDestroyed();
    }


    private void onRecommendClick(OnRecommendClickListener recommendClickListener, BookShelfRecommend._$6Bean.ListBeanXXXX bean, View view) {
        dismiss();
        if (recommendClickListener != null)
            recommendClickListener.onSelect(bean);
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Can be overridden to supply another layout, which must keep the view ids used in the
     * constructor.
     */
    protected int getLayoutId() {
        return R.layout.recommend_book_dlg;
    }

    public static RecommendBookDialog show(final Activity context, final BookShelfRecommend._$6Bean.ListBeanXXXX bean,
                                           final OnRecommendClickListener recommendClickListener) {
        if (isActivityInvalid(context)) {
            return null;
        }

        final RecommendBookDialog dialog = new RecommendBookDialog(context, bean, recommendClickListener);
        dialog.setCancelable(true);
        if (DialogManager.getInstance().tryShowDialog(dialog, context)) {
            dialog.show();
        }
        // Returns a non-null dialog whenever the activity is usable, even if tryShowDialog
        // declined; null means the activity was finishing, destroyed or absent.
        return dialog;
    }

    public interface OnRecommendClickListener {
        public void onSelect(BookShelfRecommend._$6Bean.ListBeanXXXX bean);
    }

    /**
     * Cancelling also ends up in dismiss, so back and outside taps report to DialogManager as
     * well.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DialogManager.getInstance().onDialogDismissed(this);
    }
}
