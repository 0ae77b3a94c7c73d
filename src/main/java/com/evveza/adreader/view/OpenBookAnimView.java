/*
 * Plays the cover of a book growing from its spot to fill the view, and shrinking back.
 * startOpenAnim works out the cover's scale against the view and keeps it, with the start point,
 * in fields. prepareCloseAnim resets the view to full size, and startCloseAnim reuses the kept
 * scale to shrink toward firstPoint, which setFirstPoint can move.
 */
package com.evveza.adreader.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 打开书籍动画：封面从书架上的位置放大到整屏；从阅读页返回时缩回书架上第一本书的位置。
 */
public class OpenBookAnimView extends AppCompatImageView {
    /**
     * Length in milliseconds of both the open and the close animation.
     */
    private static final long DURATION = 300L;

    /**
     * Translation the close animation ends at; set by startOpenAnim and replaced by setFirstPoint.
     */
    private final Point firstPoint = new Point();
    /**
     * Cover width over view width from the last startOpenAnim; it stays 1 until then, so a close
     * before any open only moves the view.
     */
    private float coverScaleX = 1f;
    private float coverScaleY = 1f;

    /**
     * FIT_XY stretches the cover to the view's box, so scaling the view alone sets the cover's
     * size on screen.
     */
    public OpenBookAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void startOpenAnim(Animator.AnimatorListener listener, Bitmap cover, int width, int height, int x, int y) {
        setImageBitmap(cover);
        firstPoint.set(x, y);
        // Before layout the size is 0, so the screen size is used instead to keep the division
        // below from giving infinity.
        int viewWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int viewHeight = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // For example, a 270 px wide cover in a 1080 px view gives 0.25, the start value of the
        // scale-x animation.
        coverScaleX = (float) width / viewWidth;
        coverScaleY = (float) height / viewHeight;
        // Scaling about the top-left corner lets translation x and y put that corner exactly on
        // the cover's spot.
        setPivotX(0);
        setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, SCALE_X, coverScaleX, 1f),
                ObjectAnimator.ofFloat(this, SCALE_Y, coverScaleY, 1f),
                ObjectAnimator.ofFloat(this, TRANSLATION_X, x, 0f),
                ObjectAnimator.ofFloat(this, TRANSLATION_Y, y, 0f));
        set.setDuration(DURATION);
        set.addListener(listener);
        set.start();
    }

    /** 返回前先以整屏显示封面 */
    public void prepareCloseAnim() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }

    public void setFirstPoint(Point point) {
        firstPoint.set(point.x, point.y);
    }

    /**
     * Uses the scale and pivot left by the last startOpenAnim; call prepareCloseAnim first so the
     * view starts at full size.
     */
    public void startCloseAnim(Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, SCALE_X, 1f, coverScaleX),
                ObjectAnimator.ofFloat(this, SCALE_Y, 1f, coverScaleY),
                ObjectAnimator.ofFloat(this, TRANSLATION_X, 0f, firstPoint.x),
                ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, firstPoint.y));
        set.setDuration(DURATION);
        set.addListener(listener);
        set.start();
    }

    public void release() {
        setImageDrawable(null);
        setVisibility(GONE);
    }
}
