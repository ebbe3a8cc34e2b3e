/*
 * Touch paging and key paging can be switched off through swipeEnabled.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class UnpluggedViewPager extends ViewPager {
    /**
     * When false, touches are neither intercepted nor consumed, so children still receive them,
     * and key paging is ignored. Programmatic setCurrentItem still pages.
     */
    public boolean swipeEnabled = true;

    public UnpluggedViewPager(Context context) {
        super(context);
    }

    public UnpluggedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean executeKeyEvent(KeyEvent keyEvent) {
        return this.swipeEnabled && super.executeKeyEvent(keyEvent);
    }
}
