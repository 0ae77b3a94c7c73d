/*
 * Closes the raffle dialog, then hands its raffle view to the listener's onRaffleFinish; both are
 * reached through the handler's click listener.
 */
package com.evveza.adreader.view.dlg;

class DelayedDismissTask implements Runnable {
    final GameFinishHandler handler;

    DelayedDismissTask(GameFinishHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.clickListener.dialog.dismiss();
        handler.clickListener.listener.onRaffleFinish(handler.clickListener.dialog.raffleView);
    }
}
