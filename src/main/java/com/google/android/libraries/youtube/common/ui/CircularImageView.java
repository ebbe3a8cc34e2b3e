/*
 * The getters hand back the caller's own drawables, never the CircleDrawable wrappers actually
 * installed, and the stroke width and colour are fixed once in the constructor. The background
 * circle is also placed inside an InsetDrawable sized to the view padding. updateBackgroundInset
 * rebuilds that inset on each background set and size change, but only when the padding no longer
 * matches.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CircleDrawable;
import unnamed.CommonUiStyleable;

/**
 * ImageView that wraps its image and its background in one CircleDrawable each. Later sets swap
 * the inner drawable instead of building a new wrapper.
 */
public class CircularImageView extends ImageView {
    private final int strokeColor;
    private final float strokeWidth;
    private CircleDrawable backgroundCircle;
    private CircleDrawable imageCircle;
    private InsetDrawable backgroundInset;

    public CircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CommonUiStyleable.CircularImageView);
        this.strokeWidth = obtainStyledAttributes.getDimension(2, 0.0f);
        // The stroke width defaults to 0, meaning no stroke. The colour defaults to ARGB
        // 0xFF000000, opaque black.
        this.strokeColor = obtainStyledAttributes.getColor(1, -16777216);
        obtainStyledAttributes.recycle();
    }

    /** Wraps the circular background in an inset matching the current padding. */
    private final void updateBackgroundInset() {
        Drawable drawable;
        CircleDrawable circularDrawable = this.backgroundCircle;
        if (circularDrawable == null) {
            drawable = null;
        } else {
            drawable = circularDrawable.drawable;
        }
        // With no inner background drawable nothing is installed; clearing is handled by
        // setBackgroundDrawable(null).
        if (drawable != null) {
            InsetDrawable insetDrawable = this.backgroundInset;
            if (insetDrawable != null) {
                Rect rect = new Rect();
                insetDrawable.getPadding(rect);
                // The current inset is kept when all four padding edges still match, which avoids
                // a new drawable and a background reset on every resize.
                if (rect.left == getPaddingLeft() && rect.top == getPaddingTop() && rect.right == getPaddingRight() && rect.bottom == getPaddingBottom()) {
                    return;
                }
            }
            // The inset wraps the CircleDrawable itself, so a later setDrawable on the circle
            // shows through without rebuilding the inset.
            InsetDrawable insetDrawable2 = new InsetDrawable(this.backgroundCircle, getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            this.backgroundInset = insetDrawable2;
            // Calls super directly because this class's override would wrap the inset in yet
            // another circle.
            super.setBackgroundDrawable(insetDrawable2);
        }
    }

    @Override
    public final Drawable getBackground() {
        CircleDrawable circularDrawable = this.backgroundCircle;
        if (circularDrawable == null) {
            return null;
        }
        return circularDrawable.drawable;
    }

    @Override
    public final Drawable getDrawable() {
        CircleDrawable circularDrawable = this.imageCircle;
        if (circularDrawable == null) {
            return null;
        }
        return circularDrawable.drawable;
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Padding is compared again after each resize so the background inset tracks it.
        updateBackgroundInset();
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        CircleDrawable circularDrawable = this.backgroundCircle;
        if (drawable == null) {
            if (circularDrawable != null) {
                // The emptied circle is kept for reuse. The inset is dropped so the next
                // background set builds a fresh one.
                circularDrawable.setDrawable(null);
            }
            this.backgroundInset = null;
            super.setBackgroundDrawable(null);
            return;
        }
        if (circularDrawable == null) {
            this.backgroundCircle = new CircleDrawable(drawable, this.strokeWidth, this.strokeColor);
        } else {
            circularDrawable.setDrawable(drawable);
        }
        // When a reused circle has unchanged padding, updateBackgroundInset returns early, so
        // invalidate() is what redraws the swapped content.
        updateBackgroundInset();
        invalidate();
    }

    @Override
    public final void setImageBitmap(Bitmap bitmap) {
        // Routed through setImageDrawable so bitmaps get the same circular wrapping.
        setImageDrawable(new BitmapDrawable(getContext().getResources(), bitmap));
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        CircleDrawable circularDrawable = this.imageCircle;
        if (drawable == null) {
            if (circularDrawable != null) {
                circularDrawable.setDrawable(null);
            }
            super.setImageDrawable(null);
            return;
        }
        if (circularDrawable == null) {
            this.imageCircle = new CircleDrawable(drawable, this.strokeWidth, this.strokeColor);
        } else {
            circularDrawable.setDrawable(drawable);
            // The reused wrapper is the same object ImageView already holds, and ImageView can
            // treat that as unchanged, hence the explicit redraw.
            invalidate();
        }
        super.setImageDrawable(this.imageCircle);
    }

    @Override
    public final void setImageResource(int i) {
        setImageDrawable(getResources().getDrawable(i));
    }
}
