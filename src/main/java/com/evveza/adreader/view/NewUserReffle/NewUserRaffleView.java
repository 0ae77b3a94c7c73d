/*
 * Draws equal pie sectors rotated by one shared angle and animates that angle.
 * setGameFinishCallback starts an endless linear spin from the current angle. stopAtPrize replaces
 * it with a two-second decelerating spin that ends on the chosen sector, and the end of that
 * animation clears running and calls the callback. bind only replaces the prize list and redraws;
 * raffleResult is held for callers and is not used in drawing.
 */
package com.evveza.adreader.view.NewUserReffle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.evveza.adreader.bean.newUserRaffle.RaffleConfig;
import com.evveza.adreader.bean.newUserRaffle.RaffleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The raffle wheel: one sector per prize of the config, in wheel order, with the pointer at the
 * top. A round starts when a finish callback is set for it, spins until stopAtPrize brings the
 * given sector under the pointer, and then calls gameFinish.
 */
public class NewUserRaffleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<RaffleResult.PrizeBean> prizes = new ArrayList<>();
    private ValueAnimator animator;
    /**
     * Rotation in degrees, in canvas terms: 0 points right and angles grow clockwise, so 270 is
     * the top, where the pointer sits.
     */
    private float angle;
    /**
     * True from the start of a spin until the stopping animation ends; a cancel through detaching
     * leaves it true.
     */
    private boolean running;
    private RaffleResult raffleResult;
    private GameFinishCallback gameFinishCallback;

    public interface GameFinishCallback {
        void gameFinish();
    }

    public NewUserRaffleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void bind(RaffleConfig config, Activity activity) {
        prizes.clear();
        if (config != null && config.prizeList != null) {
            prizes.addAll(config.prizeList);
        }
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    public void setGameFinishCallback(GameFinishCallback callback) {
        gameFinishCallback = callback;
        // 开始转动，直到 stopAtPrize
        running = true;
        cancelAnimator();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Captured once, so the repeating 0–360 value keeps the wheel within one turn past where
        // it stood, with no jump at each repeat.
        float start = angle;
        animator.addUpdateListener(a -> setAngle(start + (float) a.getAnimatedValue()));
        animator.start();
    }

    public RaffleResult getRaffleResult() {
        return raffleResult;
    }

    public void setRaffleResult(RaffleResult raffleResult) {
        this.raffleResult = raffleResult;
    }

    /**
     * Turns two more rounds and stops with sector index under the pointer.
     */
    public void stopAtPrize(int index) {
        cancelAnimator();
        // At least 1, so an empty wheel gives a 360-degree sector instead of an infinite sweep.
        float sweep = 360f / Math.max(prizes.size(), 1);
        // 扇区 index 的中线转到顶部
        float target = 270f - (index + 0.5f) * sweep;
        // Taking the angle mod 360 moves no sector, as the drawing repeats every 360 degrees, and
        // it keeps the numbers small.
        float from = angle % 360f;
        float to = target + 720f;
        // Ensures at least two full turns: with from 100 and target 157.5, to is 877.5, a spin of
        // 777.5 degrees; a negative target such as −67.5 gives 652.5 and then 1012.5.
        while (to - from < 720f) {
            to += 360f;
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(2000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setAngle((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                if (gameFinishCallback != null) {
                    gameFinishCallback.gameFinish();
                }
            }
        });
        animator.start();
    }

    private void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    private void cancelAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel also calls onAnimationEnd, which
            // would otherwise report a finished game for an interrupted spin.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it no longer updates a view that has left the window.
        cancelAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The wheel is a circle the size of the shorter side, centered in the view; a view of zero
        // size or with no prizes draws nothing.
        int size = Math.min(getWidth(), getHeight());
        if (size == 0 || prizes.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / prizes.size();
        paint.setTextSize(r / 7f);
        for (int i = 0; i < prizes.size(); i++) {
            float start = angle + i * sweep;
            paint.setColor(i % 2 == 0 ? Color.parseColor("#FFE3B0") : Color.parseColor("#FF8A3D"));
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.parseColor("#7A2E00"));
            String text = prizes.get(i).getDe();
            // Labels sit on each sector's middle line at 62% of the radius; the text size is a
            // seventh of the radius.
            canvas.drawText(text == null ? "" : text, cx + (float) (Math.cos(mid) * r * 0.62),
                    cy + (float) (Math.sin(mid) * r * 0.62), paint);
        }
        paint.setColor(Color.RED);
        // The pointer is a dot of radius r/12 that touches the top of the wheel from inside.
        canvas.drawCircle(cx, cy - r + r / 12f, r / 12f, paint);
    }
}
