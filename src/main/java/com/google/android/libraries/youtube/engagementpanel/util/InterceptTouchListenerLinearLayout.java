/*
 * LinearLayout whose decision to intercept child touch events is handed to an attachable
 * FlingGestureHandler, falling back to the standard LinearLayout decision when none is attached.
 */
package com.google.android.libraries.youtube.engagementpanel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.FlingGestureHandler;

public class InterceptTouchListenerLinearLayout extends LinearLayout {
    public FlingGestureHandler touchListener;

    public InterceptTouchListenerLinearLayout(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        FlingGestureHandler touchInterceptor = this.touchListener;
        // The handler's answer is returned unchanged; a true result makes this layout take the
        // rest of the gesture from its children.
        return touchInterceptor != null ? touchInterceptor.onInterceptTouch(motionEvent) : super.onInterceptTouchEvent(motionEvent);
    }

    public InterceptTouchListenerLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InterceptTouchListenerLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
