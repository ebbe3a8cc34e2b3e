/*
 * Sizes itself to a fixed width-to-height ratio. When one measure spec is exact, that dimension is
 * capped by its max attribute, the other is derived from aspectRatio, and both go to
 * RelativeLayout as exact sizes. Without attributes the ratio is 1 and there is no cap.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.CommonUiStyleable;

public class FixedAspectRatioRelativeLayout extends RelativeLayout {
    public float aspectRatio;
    private boolean ignoreAspectRatio;
    private final int maxWidth;
    private final int maxHeight;

    public FixedAspectRatioRelativeLayout(Context context) {
        super(context);
        this.aspectRatio = 1.0f;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CommonUiStyleable.FixedAspectRatioRelativeLayout);
        // With base and parent base both 1, the attribute's fraction is returned unscaled and read
        // as width divided by height.
        this.aspectRatio = obtainStyledAttributes.getFraction(0, 1, 1, 1.0f);
        this.ignoreAspectRatio = obtainStyledAttributes.getBoolean(1, false);
        this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(3, Integer.MAX_VALUE);
        this.maxHeight = obtainStyledAttributes.getDimensionPixelSize(2, Integer.MAX_VALUE);
        obtainStyledAttributes.recycle();
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        if (this.ignoreAspectRatio) {
            super.onMeasure(i, i2);
        } else if (MeasureSpec.getMode(i) == 1073741824) {
            int min = Math.min(this.maxWidth, MeasureSpec.getSize(i));
            super.onMeasure(MeasureSpec.makeMeasureSpec(min, 1073741824), MeasureSpec.makeMeasureSpec((int) (((float) min) / this.aspectRatio), 1073741824));
        } else if (MeasureSpec.getMode(i2) == 1073741824) {
            int min2 = Math.min(this.maxHeight, MeasureSpec.getSize(i2));
            // Height-driven case: an exact height of 300 with ratio 2 gives a width of 600.
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (((float) min2) * this.aspectRatio), 1073741824), MeasureSpec.makeMeasureSpec(min2, 1073741824));
        } else {
            // When neither dimension is exact the ratio is not applied at all.
            super.onMeasure(i, i2);
        }
    }
}
