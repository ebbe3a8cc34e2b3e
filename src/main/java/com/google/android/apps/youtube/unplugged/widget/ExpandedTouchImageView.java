/*
 * Grows an image view's touch target and accessibility bounds to a minimum size around its drawn
 * bounds. expandTouchRect does the growing and is applied to getHitRect, to the accessibility node
 * bounds, and to the rect of a touch delegate that installTouchDelegate places on the parent. The
 * parent's delegate is shared as a MultiTouchDelegate, so delegates of sibling views and any
 * earlier delegate stay active. A layout-change listener is registered only while the view is
 * attached.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import unnamed.ExpandedTouchLayoutListener;
import unnamed.MultiTouchDelegate;
import unnamed.WeakViewTouchDelegate;

public class ExpandedTouchImageView extends ImageView {
    private TouchDelegate expandedDelegate;
    private final View.OnLayoutChangeListener layoutChangeListener = new ExpandedTouchLayoutListener(this);
    /**
     * Minimum touch side in pixels, 48 times scaledDensity; for example, 96 at a scaledDensity of
     * 2.0.
     */
    private final int minTouchSize;

    public ExpandedTouchImageView(Context context) {
        super(context);
        this.minTouchSize = Math.round(context.getResources().getDisplayMetrics().scaledDensity * 48.0f);
    }

    public ExpandedTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.minTouchSize = Math.round(context.getResources().getDisplayMetrics().scaledDensity * 48.0f);
    }

    public ExpandedTouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.minTouchSize = Math.round(context.getResources().getDisplayMetrics().scaledDensity * 48.0f);
    }

    public ExpandedTouchImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.minTouchSize = Math.round(context.getResources().getDisplayMetrics().scaledDensity * 48.0f);
    }

    /** Grows the rect symmetrically so that both sides are at least the minimum touch size. */
    private final void expandTouchRect(Rect hitRect) {
        if (hitRect.width() < this.minTouchSize) {
            // Half the shortfall goes to each side; width 39 with a minimum of 96 gives
            // round(28.5) = 29 per side and a width of 97, so an odd shortfall overshoots by one
            // pixel.
            int outset = Math.round(((float) (this.minTouchSize - hitRect.width())) / 2.0f);
            hitRect.set(hitRect.left - outset, hitRect.top, outset + hitRect.right, hitRect.bottom);
        }
        if (hitRect.height() < this.minTouchSize) {
            int outset2 = Math.round(((float) (this.minTouchSize - hitRect.height())) / 2.0f);
            hitRect.set(hitRect.left, hitRect.top - outset2, hitRect.right, outset2 + hitRect.bottom);
        }
    }

    @Override
    public final void getHitRect(Rect hitRect) {
        // Callers of getHitRect receive the grown rect rather than the drawn bounds.
        super.getHitRect(hitRect);
        expandTouchRect(hitRect);
    }

    public final void installTouchDelegate() {
        MultiTouchDelegate multiTouchDelegate;
        // Without a ViewGroup parent there is nowhere to attach a delegate, and nothing is
        // installed.
        if (!(getParent() instanceof ViewGroup)) {
            multiTouchDelegate = null;
        } else {
            ViewGroup viewGroup = (ViewGroup) getParent();
            TouchDelegate parentDelegate = viewGroup.getTouchDelegate();
            if (parentDelegate == null) {
                multiTouchDelegate = new MultiTouchDelegate(this);
                viewGroup.setTouchDelegate(multiTouchDelegate);
            } else if (parentDelegate instanceof MultiTouchDelegate) {
                multiTouchDelegate = (MultiTouchDelegate) parentDelegate;
            } else {
                multiTouchDelegate = new MultiTouchDelegate(this);
                multiTouchDelegate.delegates.add(parentDelegate);
                viewGroup.setTouchDelegate(multiTouchDelegate);
            }
        }
        if (multiTouchDelegate != null) {
            // Drops the delegate from an earlier call first, so repeated installs leave a single
            // entry holding the latest bounds.
            if (this.expandedDelegate != null) {
                multiTouchDelegate.delegates.remove(this.expandedDelegate);
            }
            Rect originalRect = new Rect();
            // super.getHitRect followed by expandTouchRect yields the same rect as this class's
            // own getHitRect.
            super.getHitRect(originalRect);
            expandTouchRect(originalRect);
            this.expandedDelegate = new WeakViewTouchDelegate(originalRect, this);
            multiTouchDelegate.delegates.add(this.expandedDelegate);
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnLayoutChangeListener(this.layoutChangeListener);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Removed before super runs, so the listener is already gone while the base class handles
        // detaching.
        removeOnLayoutChangeListener(this.layoutChangeListener);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Grows the screen bounds the same way, so accessibility focus covers the same area as
        // touch.
        Rect newBounds = new Rect();
        info.getBoundsInScreen(newBounds);
        expandTouchRect(newBounds);
        info.setBoundsInScreen(newBounds);
    }
}
