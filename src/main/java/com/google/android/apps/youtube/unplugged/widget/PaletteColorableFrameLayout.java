/*
 * Gives a frame layout a background colour and recolours every descendant text view to contrast
 * with it. applyPaletteColor and setBackgroundColor both set the background and then run
 * tintTextViews.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.ColorUtils;
import unnamed.PaletteColorable;
import unnamed.ThemeColors;
import unnamed.ViewUtils;

public class PaletteColorableFrameLayout extends FrameLayout implements PaletteColorable {
    public PaletteColorableFrameLayout(Context context) {
        super(context);
    }

    public PaletteColorableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaletteColorableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Recolors all descendant text views with a color that contrasts the background. */
    private final void tintTextViews(int themeColor) {
        List<TextView> textViews = ViewUtils.findAllOfType(this, TextView.class);
        if (!textViews.isEmpty()) {
            boolean isLightColor = ColorUtils.isLightColor(themeColor);
            // A light background selects one theme and a dark one the other; the colour is that
            // theme's value for a single attribute.
            int themeResId = !isLightColor ? 2132084709 : 2132084717;
            int accentColor = ThemeColors.resolveColor(new ContextThemeWrapper(getContext(), themeResId), 2130971115);
            for (TextView textView : textViews) {
                // For this subclass, lockTextColor protects the text colour but not the compound
                // drawables, which are tinted in both absolute and relative forms.
                if (textView instanceof PaletteColorableTextView) {
                    PaletteColorableTextView paletteColorableTextView = (PaletteColorableTextView) textView;
                    if (!paletteColorableTextView.lockTextColor) {
                        paletteColorableTextView.setTextColor(accentColor);
                    }
                    PaletteColorableTextView.applyTint(paletteColorableTextView.getCompoundDrawables(), accentColor);
                    PaletteColorableTextView.applyTint(paletteColorableTextView.getCompoundDrawablesRelative(), accentColor);
                } else {
                    textView.setTextColor(accentColor);
                }
            }
        }
    }

    @Override
    public final void applyPaletteColor(int themeColor) {
        // Calls the superclass directly, since this class's setBackgroundColor would run the
        // tinting a second time.
        super.setBackgroundColor(themeColor);
        tintTextViews(themeColor);
    }

    @Override
    public final void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        tintTextViews(color);
    }
}
