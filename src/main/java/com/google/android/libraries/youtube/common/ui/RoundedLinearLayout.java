/*
 * Clips its drawing to a rounded rectangle whose four corners can each have their own radius,
 * named by start and end so they follow layout direction, and can outline that shape with a
 * stroke. The constructor reads each corner radius, falling back to a shared radius, plus the
 * stroke colour and width. onSizeChanged rebuilds clipPath for the current size and direction.
 * draw clips to that path and then strokes it on top.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import unnamed.CommonUiStyleable;
import unnamed.ScreenUtils;

public class RoundedLinearLayout extends LinearLayout {
    /**
     * Reset and refilled in place rather than replaced, so the reference never changes. It stays
     * empty until the first non-zero size.
     */
    public final Path clipPath;
    private final int topStartRadius;
    private final int topEndRadius;
    private final int bottomEndRadius;
    private final int bottomStartRadius;
    /**
     * Null when no stroke is configured, which is how draw knows to skip the outline.
     */
    private final Paint strokePaint;
    private final RectF bounds;
    private float[] radii;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CommonUiStyleable.RoundedLinearLayout);
        int screenState = ScreenUtils.UNSET;
        // Shared corner radius, defaulting to 16dp.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(6, (int) ((displayMetrics.density * 16.0f) + 0.5));
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.topStartRadius = obtainStyledAttributes.getDimensionPixelSize(5, dimensionPixelSize);
        this.topEndRadius = obtainStyledAttributes.getDimensionPixelSize(3, dimensionPixelSize);
        this.bottomEndRadius = obtainStyledAttributes.getDimensionPixelSize(2, dimensionPixelSize);
        this.bottomStartRadius = obtainStyledAttributes.getDimensionPixelSize(4, dimensionPixelSize);
        int color = obtainStyledAttributes.getColor(0, 0);
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
        // A stroke needs both a non-zero colour and a positive width. A colour of 0, which is
        // fully transparent, or a width of 0 leaves strokePaint null.
        if (color == 0 || dimensionPixelSize2 <= 0) {
            this.strokePaint = null;
            return;
        }
        Paint paint = new Paint();
        this.strokePaint = paint;
        paint.setColor(color);
        this.strokePaint.setStrokeWidth((float) dimensionPixelSize2);
        // STROKE style draws only the outline. Because the clip is still active when it is drawn,
        // only the half of the width inside the path shows.
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        Paint paint = this.strokePaint;
        if (paint != null) {
            // The outline is drawn after super.draw so it sits above the children, and before
            // restore so it is still clipped.
            canvas.drawPath(this.clipPath, paint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (i != 0 && i2 != 0) {
            // The corners are mapped only here, so they follow the layout direction in effect at
            // the last size change.
            int layoutDirection = getLayoutDirection();
            // Radii slots run top-left, top-right, bottom-right, bottom-left; start and end swap in RTL.
            int topStartSlot = layoutDirection == 0 ? 0 : 1;
            this.bounds.set(0.0f, 0.0f, (float) i, (float) i2);
            this.clipPath.reset();
            if (this.radii == null) {
                this.radii = new float[8];
            }
            float[] cornerRadii = this.radii;
            float topStart = (float) this.topStartRadius;
            // Slot s fills index 2s with the x radius and index 2s+1 with the y radius. In RTL,
            // topStartSlot is 1, so indices 2 and 3 get the top-start radius.
            cornerRadii[(topStartSlot << 1) + 1] = topStart;
            cornerRadii[topStartSlot << 1] = topStart;
            int topEndSlot = layoutDirection == 0 ? 1 : 0;
            float topEnd = (float) this.topEndRadius;
            cornerRadii[(topEndSlot << 1) + 1] = topEnd;
            cornerRadii[topEndSlot << 1] = topEnd;
            // Bottom-end is the bottom-right corner (slot 2) in LTR and the bottom-left corner
            // (slot 3) in RTL.
            int bottomEndSlot = layoutDirection == 0 ? 2 : 3;
            float bottomEnd = (float) this.bottomEndRadius;
            cornerRadii[(bottomEndSlot << 1) + 1] = bottomEnd;
            cornerRadii[bottomEndSlot << 1] = bottomEnd;
            int bottomStartSlot = layoutDirection == 0 ? 3 : 2;
            float bottomStart = (float) this.bottomStartRadius;
            cornerRadii[(bottomStartSlot << 1) + 1] = bottomStart;
            cornerRadii[bottomStartSlot << 1] = bottomStart;
            this.clipPath.addRoundRect(this.bounds, cornerRadii, Path.Direction.CW);
            this.clipPath.close();
        }
    }
}
