/*
 * TextView that can replace its typeface with a YtsFont asset chosen by an integer attribute. The
 * constructors that receive attributes pass them, with their default style arguments, to
 * applyFontAttributes. The one-argument constructor applies nothing.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.Styleables;
import unnamed.YtsFont;
import android.widget.TextView;

public class AutoResizeUnpluggedTextView extends TextView {
    public AutoResizeUnpluggedTextView(Context context) {
        super(context);
    }

    public AutoResizeUnpluggedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(attrs, 0, 0);
    }

    public AutoResizeUnpluggedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFontAttributes(attrs, defStyle, 0);
    }

    public AutoResizeUnpluggedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFontAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private final void applyFontAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleables.autoResizeUnpluggedTextView, defStyleAttr, defStyleRes);
            // Integer.MIN_VALUE means the attribute is absent, and the default typeface stays.
            int fontIndex = attributes.getInt(1, Integer.MIN_VALUE);
            if (fontIndex != Integer.MIN_VALUE) {
                AssetManager assets = getContext().getAssets();
                YtsFont font = YtsFont.fromIndex(fontIndex);
                // An index that fromIndex maps to null gives no typeface, and a null typeface
                // leaves the current one in place.
                Typeface typeface = font == null ? null : Typeface.createFromAsset(assets, font.fontPath);
                if (typeface != null) {
                    setTypeface(typeface);
                }
            }
            // The array is recycled inside the attrs check, since only then was a TypedArray
            // obtained.
            attributes.recycle();
        }
    }
}
