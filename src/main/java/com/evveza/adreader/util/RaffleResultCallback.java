/*
 * Handles the raffle result reply: it checks the reply, stores the result on the wheel view and
 * stops the wheel on the prize no sooner than 4 seconds after the spin began. A non-zero code or
 * incomplete data shows a toast and dismisses the dialog, while a request failure dismisses it
 * without a toast. A reply that arrives after the activity began finishing is dropped.
 */
package com.evveza.adreader.util;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.evveza.adreader.bean.newUserRaffle.RaffleResult;
import com.evveza.adreader.view.NewUserReffle.NewUserRaffleView;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.view.dlg.NewUserRaffleDialog;
import com.evveza.common.YYHandler;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

class RaffleResultCallback implements ApiListener {
    final RaffleDialogCallback dialogCallback;
    final NewUserRaffleView view;
    final NewUserRaffleDialog dialog;
    final long startTime;

    RaffleResultCallback(RaffleDialogCallback dialogCallback, NewUserRaffleView view, NewUserRaffleDialog dialog, long startTime) {
        this.dialogCallback = dialogCallback;
        this.view = view;
        this.dialog = dialog;
        this.startTime = startTime;
    }

    private static void showFailureToast(Activity raffleActivity) {
        ToastUtil.show(raffleActivity, "抱歉，抽奖失败", Toast.LENGTH_SHORT);
    }

    private static void awardPrize(NewUserRaffleView view, RaffleResult result) {
        view.stopAtPrize(result.getPrize().getId() - 1);
    }

    private void delayPrizeAnimation(NewUserRaffleView view, RaffleResult result, long elapsedMs) {
        // Waits out the rest of the 4 seconds; a reply after 1500 ms waits 2500 ms. The Handler is
        // created inside the runOnUi lambda, so it binds to that thread's looper.
        new Handler().postDelayed(new DelayedResultTask(this, view, result), 4000 - elapsedMs);
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        dialog.dismiss();
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (view == null) {
            return;
        }

        // Drops the reply once the activity is finishing, so no toast or wheel update is aimed at
        // it.
        if (dialogCallback.activity.isFinishing()) {
            return;
        }

        if (response.getCode() != 0) {
            Activity raffleActivity = dialogCallback.activity;
            YYHandler.getInstance().runOnUi(() -> showFailureToast(raffleActivity));
            dialog.dismiss();
            return;
        }

        RaffleResult result = CommonUtils.jsonToObject(response.getData(), RaffleResult.class);
        // A missing result, prize or user state is handled like a failed raffle.
        if (result == null || result.getPrize() == null || result.getUserState() == null) {
            Activity raffleActivity = dialogCallback.activity;
            YYHandler.getInstance().runOnUi(() -> showFailureToast(raffleActivity));
            dialog.dismiss();
            return;
        }

        // 数据正常，处理 UI
        view.setRaffleResult(result);

        // 动画至少转满 4 秒再停止，请求已超过 4 秒则立即停止
        long now = System.currentTimeMillis();
        long elapsedMs = now - startTime;
        // At exactly 4000 ms the else branch runs and posts with a delay of zero.
        if (elapsedMs > 4000L) {
            YYHandler.getInstance().runOnUi(() -> awardPrize(view, result));
        } else {
            YYHandler.getInstance().runOnUi(() -> delayPrizeAnimation(view, result, elapsedMs));
        }
    }
}
