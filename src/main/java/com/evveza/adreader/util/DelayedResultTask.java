/*
 * Runnable posted with a delay that stops the raffle wheel on the won prize, doing the same step
 * as RaffleResultCallback.awardPrize but later.
 */
package com.evveza.adreader.util;

import com.evveza.adreader.bean.newUserRaffle.RaffleResult;
import com.evveza.adreader.view.NewUserReffle.NewUserRaffleView;

class DelayedResultTask implements Runnable{
    final RaffleResultCallback resultCallback;
    final NewUserRaffleView view;
    final RaffleResult result;

    DelayedResultTask(RaffleResultCallback resultCallback, NewUserRaffleView view, RaffleResult result) {
        this.resultCallback = resultCallback;
        this.view = view;
        this.result = result;
    }

    @Override
    public void run() {
        // Prize ids are mapped to wheel slots by subtracting one, so prize id 3 stops at slot 2.
        view.stopAtPrize(result.getPrize().getId() - 1);
    }
}
