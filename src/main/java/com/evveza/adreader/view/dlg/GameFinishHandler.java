/*
 * Receives the raffle view's game-finish callback and, 500 ms later, runs a DelayedDismissTask
 * that closes the dialog and reports the result.
 */
package com.evveza.adreader.view.dlg;

import android.os.Handler;

import com.evveza.adreader.view.NewUserReffle.NewUserRaffleView;

class GameFinishHandler implements NewUserRaffleView.GameFinishCallback {
    final RaffleButtonClickListener clickListener;

    GameFinishHandler(RaffleButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void gameFinish() {
        // 本轮抽奖结束
        new Handler().postDelayed(new DelayedDismissTask(this), 500);
    }

}
