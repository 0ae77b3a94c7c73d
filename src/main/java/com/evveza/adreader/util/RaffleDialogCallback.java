/*
 * Handles the raffle dialog's events. On start it saves the click time, which makes
 * checkRaffleCondition refuse for the rest of the day, marks welfare data for refresh, and
 * requests the result along with the start time so RaffleResultCallback can keep the wheel
 * spinning at least 4 seconds. On finish it opens the result dialog with the result the view
 * holds.
 */
package com.evveza.adreader.util;

import android.app.Activity;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.RaffleApi;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.view.NewUserReffle.NewUserRaffleView;
import com.evveza.adreader.view.dlg.NewUserRaffleDialog;
import com.evveza.adreader.view.dlg.RaffleResultDialog;
import com.evveza.common.YYHandler;

class RaffleDialogCallback implements NewUserRaffleDialog.NewUserRaffleListener {
    final RaffleConfigCallback configCallback;
    final Activity activity;

    RaffleDialogCallback(RaffleConfigCallback configCallback, Activity activity) {
        this.configCallback = configCallback;
        this.activity = activity;
    }

    /**
     * view.getRaffleResult returns the result that RaffleResultCallback set before stopping the
     * wheel.
     */
    private void openResultDialog(Activity raffleActivity, NewUserRaffleView view) {
        RaffleResultDialog.showDialog(raffleActivity,
                true, view.getRaffleResult(),
                new ResultDialogCallback(this));
    }

    @Override
    public void onRaffleFinish(NewUserRaffleView view) {
        YYHandler.getInstance().runOnUi(() -> openResultDialog(activity, view));
    }

    @Override
    public void onRaffleStart(NewUserRaffleView view, NewUserRaffleDialog dialog) {
        AppPrefsStore.saveRaffleClickTime();
        EvveZaApplication.isWelfareNeedRefresh = true;
        long startTime = System.currentTimeMillis();
        RaffleApi.instance().getRaffleResult(activity, new RaffleResultCallback(this, view, dialog, startTime));
    }
}
