/*
 * Tints a text view's text and compound drawables with one palette color. applyPaletteColor sets
 * the text color unless the lockTextColor flag read from layout attributes is set, then passes
 * both the absolute and the relative compound-drawable arrays through the static applyTint helper.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.Styleables;
import unnamed.PaletteColorable;

/**
 * Implements PaletteColorable. When lockTextColor is true, applyPaletteColor leaves the text color
 * alone but still tints the compound drawables.
 */
public class PaletteColorableTextView extends YouTubeTextView implements PaletteColorable {
    /**
     * Stays false for the one-argument constructor and for inflation without attributes, so by
     * default the text color follows the palette.
     */
    public boolean lockTextColor = false;

    public PaletteColorableTextView(Context context) {
        super(context);
    }

    public PaletteColorableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 of the styleable is the lock flag, defaulting to false when absent; the
            // TypedArray is recycled right after the single read.
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.PALETTE_TEXT_VIEW, 0,
                    0);
            lockTextColor = a.getBoolean(0, false);
            a.recycle();
        }
    }

    public PaletteColorableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.PALETTE_TEXT_VIEW,
                    defStyle, 0);
            lockTextColor = a.getBoolean(0, false);
            a.recycle();
        }
    }

    /**
     * Applies SRC_ATOP, which keeps each drawable's own alpha shape but replaces its colors; null
     * slots are skipped, an empty array does nothing, and a null array throws on length.
     */
    public static final void applyTint(Drawable[] drawables, int themeColor) {
        int count = drawables.length;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                Drawable drawable = drawables[i];
                if (drawable != null) {
                    drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    @Override
    public final void applyPaletteColor(int i) {
        if (!lockTextColor) {
            setTextColor(i);
        }
        // Both arrays are tinted so drawables set through either the left/right or the start/end
        // API are covered; a drawable present in both simply gets the same filter twice.
        applyTint(getCompoundDrawables(), i);
        applyTint(getCompoundDrawablesRelative(), i);
    }
}
