/*
 * Handles the raffle dialog's action button, and every click is reported. If permissions are not
 * granted, it posts an event-bus message instead of starting. When permitted and the raffle is
 * idle, it sets the button to running, lets the listener start the raffle and registers a
 * GameFinishHandler for the end of the round.
 */
package com.evveza.adreader.view.dlg;

import android.view.View;

import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.view.NewUserReffle.RaffleButtonView;
import com.evveza.common.eventbus.BusStringEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

class RaffleButtonClickListener implements View.OnClickListener {
    final NewUserRaffleDialog dialog;
    final RaffleButtonView button;
    final NewUserRaffleDialog.NewUserRaffleListener listener;

    RaffleButtonClickListener(NewUserRaffleDialog dialog, RaffleButtonView button, NewUserRaffleDialog.NewUserRaffleListener listener) {
        this.dialog = dialog;
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().reportEvent("25-1-2", "click", new HashMap<>());

        if (AppPrefsStore.isPermissionsGranted()) {
            // Clicks while a raffle is running are ignored, so a double tap cannot start a second
            // round.
            if (!dialog.raffleView.isRunning()) {
                // 点击了
                button.setState(RaffleButtonView.STATE_RUNNING, 0);
                listener.onRaffleStart(dialog.raffleView, dialog);
                // The finish callback is attached only after onRaffleStart returns.
                dialog.raffleView.setGameFinishCallback(new GameFinishHandler(this));
            }
        } else {
            EventBus.getDefault().post(new BusStringEvent(10, "25-1-2"));
        }

    }
}
