/*
 * A FrameLayout whose onTouchEvent calls performClick and returns true for every touch event it
 * receives, so any such event triggers its click listener and is consumed. Interception is left to
 * FrameLayout's default.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class EventInterceptLayout extends FrameLayout {
    public EventInterceptLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Runs once per delivered MotionEvent, not only on the up event.
        performClick();
        return true;
    }

    public EventInterceptLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EventInterceptLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
