/*
 * RecyclerView that installs a RecyclerAccessibilityDelegate built around itself. Every
 * constructor funnels into the three-argument one, so each instance gets the delegate.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.RecyclerAccessibilityDelegate;

public class AccessibleRecyclerView extends RecyclerView {
    public AccessibleRecyclerView(Context context) {
        this(context, null, 0);
    }

    public AccessibleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccessibleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super returns, so the delegate wraps a fully constructed view.
        setAccessibilityDelegateCompat(new RecyclerAccessibilityDelegate(this));
    }
}
