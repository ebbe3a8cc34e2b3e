/*
 * LinearLayout that reads two dimension attributes from its styleable into public pixel-size
 * fields at construction. A field whose attribute is absent keeps Integer.MIN_VALUE as its unset
 * marker.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.Styleables;

public class AccessibleLinearLayout extends LinearLayout {
    public int primaryPixelSize = Integer.MIN_VALUE;
    public int secondaryPixelSize = Integer.MIN_VALUE;

    public AccessibleLinearLayout(Context context) {
        this(context, null);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, Styleables.accessibleLinearLayout);
        try {
            // Index 1 feeds the primary size and index 0 the secondary, so the styleable's order,
            // not the field order, decides which is which.
            this.primaryPixelSize = styledAttributes.getDimensionPixelSize(1, Integer.MIN_VALUE);
            this.secondaryPixelSize = styledAttributes.getDimensionPixelSize(0, Integer.MIN_VALUE);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            styledAttributes.recycle();
        }
    }
}
