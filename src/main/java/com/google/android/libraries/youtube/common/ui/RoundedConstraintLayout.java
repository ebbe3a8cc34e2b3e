/*
 * Clips all drawing, children included, to a rounded rectangle with one radius on all four
 * corners. onSizeChanged rebuilds the clip path for the new bounds and draw applies it around the
 * normal drawing; until a non-zero size has been seen, no clip is applied.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import java.util.Arrays;

import unnamed.CommonUiStyleable;
import unnamed.ScreenUtils;

public class RoundedConstraintLayout extends ConstraintLayout {
    private int cornerRadius;
    private RectF bounds;
    private float[] radii;
    private Path clipPath;

    public RoundedConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CommonUiStyleable.RoundedConstraintLayout);
        this.bounds = new RectF();
        int screenState = ScreenUtils.UNSET;
        // Defaults to 16dp.
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(0, (int) ((displayMetrics.density * 16.0f) + 0.5));
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void draw(Canvas canvas) {
        // save and restore confine the clip to this view, so views drawn later on the same canvas
        // are not clipped.
        canvas.save();
        Path path = this.clipPath;
        if (path != null) {
            canvas.clipPath(path);
        }
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A zero width or height leaves any earlier path untouched.
        if (i != 0 && i2 != 0) {
            this.bounds.set(0.0f, 0.0f, (float) i, (float) i2);
            // The path and radii array are allocated once and reused across resizes.
            if (this.clipPath == null) {
                this.clipPath = new Path();
            } else {
                this.clipPath.reset();
            }
            if (this.radii == null) {
                this.radii = new float[8];
            }
            // addRoundRect takes an x and a y radius for each of the four corners, so filling all
            // eight with one value gives equal circular corners.
            Arrays.fill(this.radii, 0, 8, (float) this.cornerRadius);
            this.clipPath.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
            this.clipPath.close();
        }
    }
}
