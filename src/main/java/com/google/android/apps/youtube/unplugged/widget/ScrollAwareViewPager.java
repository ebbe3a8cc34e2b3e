/*
 * A ViewPager subclass whose constructors add no layout or paging behavior of their own; the
 * one-argument form passes null attributes.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

public class ScrollAwareViewPager extends ViewPager {

    public ScrollAwareViewPager(Context context) {
        this(context, null);
    }

    public ScrollAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
