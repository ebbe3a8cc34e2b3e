/*
 * Scroll view that caps its height at a size read from XML whenever the parent imposes an at-most
 * limit. The cap is read once in the constructor and applied on every measure pass.
 */
package com.google.android.libraries.youtube.comment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.MaxHeightScrollViewAttrs;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, MaxHeightScrollViewAttrs.attrs, 0, 0);
        try {
            // If the attribute is missing, the cap is 0.
            this.maxHeight = a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is the bit pattern of MeasureSpec.AT_MOST. Both specs then carry the
        // same mode bits, so Math.min on the packed ints picks the smaller size: a cap of 300
        // under a parent AT_MOST 500 gives AT_MOST 300, while EXACTLY and UNSPECIFIED specs pass
        // through unchanged.
        super.onMeasure(widthMeasureSpec, (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE ? Math.min(View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE), heightMeasureSpec) : heightMeasureSpec));
    }
}
