/*
 * Receives the raffle config reply and, when the code is 0 and the config parses, shows the
 * new-user raffle dialog on the UI thread. Before showing, it checks DialogManager's slot again,
 * because another dialog may have appeared while the request was pending. It then records the show
 * in the launch flag and the saved show time that checkRaffleCondition's frequency rules read. The
 * dialog is stored in the slot, and RaffleDialogCallback handles its events.
 */
package com.evveza.adreader.util;

import android.app.Activity;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.newUserRaffle.RaffleConfig;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.view.dlg.BlockingDialog;
import com.evveza.adreader.view.dlg.NewUserRaffleDialog;
import com.evveza.common.YYHandler;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

class RaffleConfigCallback implements ApiListener {
    final DialogManager dialogManager;
    final Activity activity;

    RaffleConfigCallback(DialogManager dialogManager, Activity activity) {
        this.dialogManager = dialogManager;
        this.activity = activity;
    }

    private void showRaffleDialog(Activity raffleActivity, RaffleConfig config) {
        if (dialogManager.dialog != null) {
            if (dialogManager.dialog.isShowing()) {
                return;
            }
        }
        if (dialogManager.dialog instanceof BlockingDialog) {
            return;
        }

        // Recorded before the dialog opens, so the frequency rules count this show even if the
        // dialog is closed at once.
        EvveZaApplication.isRaffleDialogShown = true;
        AppPrefsStore.saveRaffleShowTime();

        dialogManager.dialog = NewUserRaffleDialog.showDialog(raffleActivity, config,
                new RaffleDialogCallback(this, raffleActivity));
    }

    /**
     * Request failures are ignored, and no dialog is shown.
     */
    @Override
    public void onFailure(int errCode, String message) {
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.getCode() != 0) {
            return;
        }

        try {
            RaffleConfig config = CommonUtils.jsonToObject(response.getData(),
                    RaffleConfig.class);
            if (config != null) {
                YYHandler.getInstance().runOnUi(() -> showRaffleDialog(activity, config));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
