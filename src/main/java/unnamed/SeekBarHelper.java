/*
 * Extends ProgressBarStyler with thumb styling for a SeekBar. loadStyle reads a thumb resource, a
 * second drawable kept in thumbDrawable, and an optional tint mode and tint list from the styled
 * attributes. updateDrawable applies whichever tint values were read to a mutated thumbDrawable
 * and syncs its state with the SeekBar. loadStyle calls it after installing the drawable and again
 * after reading the tint attributes, so the tints end up on the final drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

final class SeekBarHelper extends ProgressBarStyler {

    private ColorStateList thumbTintList = null;
    private PorterDuff.Mode thumbTintMode = null;
    private boolean hasThumbTint = false;
    private boolean hasThumbTintMode = false;
    public Drawable thumbDrawable;
    public final SeekBar seekBar;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    /**
     * Does nothing unless a drawable exists and at least one tint attribute was read; the
     * has-flags, not the values, decide what is applied.
     */
    private void updateDrawable() {
        Drawable drawable = thumbDrawable;
        if (drawable != null && (hasThumbTint || hasThumbTintMode)) {
            // Mutate the drawable so that it contains its own state.
            drawable = drawable.mutate();
            thumbDrawable = drawable;

            if (hasThumbTint) {
                drawable.setTintList(thumbTintList);
            }

            if (hasThumbTintMode) {
                thumbDrawable.setTintMode(thumbTintMode);
            }

            // A stateful drawable gets the SeekBar's current drawable state so its tint matches
            // the view immediately.
            if (thumbDrawable.isStateful()) {
                thumbDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    @Override
    public final void loadStyle(AttributeSet attrs, int i) {
        super.loadStyle(attrs, i);
        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] iArr = StyleableAttrs2.CHIP_ATTRS;
        TypedArrayHelper p = new TypedArrayHelper(context, context.obtainStyledAttributes(attrs, iArr, i, 0));
        TypedArray typedArray = p.typedArray;
        Context context2 = seekBar.getContext();
        AccessibilityCompat accessibilityCompat = AccessibilityDefaults.DEFAULT;
        int accessibilityFlagsForSDK = Build.VERSION.SDK_INT;
        // Attribute data is saved only on API 29 or later.
        if (accessibilityFlagsForSDK >= 29) {
            ViewCompat.saveAttributeDataForStyleable(seekBar, context2, iArr, attrs, typedArray, i,
                    0);
        }

        Drawable drawable = null;
        int i4 = 0;

        // Index 0 holds a resource id; a missing value or id 0 skips the lookup and leaves the
        // current thumb in place.
        if (p.typedArray.hasValue(0) && (i4 = p.typedArray.getResourceId(0, 0)) != 0) {
            Context context1 = p.context;
            DrawableManager drawableManager = DrawableManager.getInstance();
            drawable = drawableManager.getCachedDrawable(context1, i4);
        }
        if (drawable != null) {
            seekBar.setThumb(drawable);
        }

        Drawable drawable2 = p.getDrawable(1);
        // The old drawable's callback is cleared before replacement so it stops invalidating the
        // SeekBar.
        Drawable drawable3 = thumbDrawable;
        if (drawable3 != null) {
            drawable3.setCallback((Drawable.Callback) null);
        }
        this.thumbDrawable = drawable2;
        if (drawable2 != null) {
            // The SeekBar becomes the drawable's callback and lends its layout direction, so the
            // drawable can redraw and lay out with the view.
            drawable2.setCallback(seekBar);
            int direction = seekBar.getLayoutDirection();
            drawable2.setLayoutDirection(direction);
            if (drawable2.isStateful()) {
                drawable2.setState(seekBar.getDrawableState());
            }
            updateDrawable();
        }
        seekBar.invalidate();
        int index = 3;
        if (p.typedArray.hasValue(index)) {
            // getInt falls back to -1, and parseTintMode keeps the previous thumbTintMode when the
            // value maps to no mode.
            int mode = p.typedArray.getInt(index, -1);
            PorterDuff.Mode mode1 = DrawableUtils.parseTintMode(mode, this.thumbTintMode);
            this.thumbTintMode = mode1;
            this.hasThumbTintMode = true;
        }

        if (p.typedArray.hasValue(2)) {
            ColorStateList colorStateList = p.getColorStateList(2);
            thumbTintList = colorStateList;
            this.hasThumbTint = true;
        }

        // The TypedArray is recycled before the last updateDrawable, which applies the tints just
        // read.
        p.typedArray.recycle();
        updateDrawable();
    }
}
