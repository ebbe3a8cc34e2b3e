package com.google.android.apps.youtube.unplugged.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.CheckInterestAlphaListener;
import unnamed.CheckInterestProgressListener;

/**
 * Overlay of a check-interest tile: a label and a Lottie animation shown while the tile is
 * selected. A fresh change animates (the animation plays forward on select and backward on
 * deselect while label and animation fade); a plain rebind jumps to the end state. How the
 * overlay finds its label and animation views is not known: nothing here sets them.
 */
public class CheckInterestOverlayLayout extends FrameLayout {
    public TextView labelView;
    public LottieAnimationView animationView;
    /** When set, the animation view's alpha and visibility are left alone. */
    public boolean animationHidden;
    /** The overlay follows the selected state only while enabled. */
    public boolean enabled = true;
    public boolean selected;
    private ValueAnimator alphaAnimator;
    private ValueAnimator progressAnimator;

    /** The overlay is found by id in an inflated tile, so it is built from a layout. */
    public CheckInterestOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the overlay for selected and hides it otherwise; animate tells a fresh change from a
     * plain rebind.
     */
    public final void setState(boolean selected, boolean animate) {
        cancelAnimators();
        float target = selected ? 1.0f : 0.0f;
        ValueAnimator alpha = ValueAnimator.ofFloat(1.0f - target, target);
        alpha.addUpdateListener(new CheckInterestAlphaListener(this));
        ValueAnimator progress = ValueAnimator.ofFloat(1.0f - target, target);
        progress.addUpdateListener(new CheckInterestProgressListener(this));
        if (animate) {
            this.alphaAnimator = alpha;
            this.progressAnimator = progress;
            alpha.start();
            progress.start();
        } else {
            // Jumps to the last frame: the listeners apply the end values at once.
            alpha.setCurrentFraction(1.0f);
            progress.setCurrentFraction(1.0f);
        }
    }

    private void cancelAnimators() {
        if (this.alphaAnimator != null) {
            this.alphaAnimator.cancel();
            this.alphaAnimator = null;
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
    }
}
