/*
 * On the back key, the EditText drops its focus to its parent before the input method sees the
 * key, and it reads its typeface from the shared font attribute.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import unnamed.WidgetStyleables;
import unnamed.YtsFont;

public class UnpluggedEditText extends EditText {
    /**
     * The back key (code 4) is checked without regard to action, so down and up events both clear
     * focus and pass it to a View parent. The key is still given to super, and super's result is
     * returned, so the event is not consumed here.
     */
    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == 4) {
            clearFocus();
            if (getParent() instanceof View) {
                ((View) getParent()).requestFocus();
            }
        }
        return super.onKeyPreIme(i, keyEvent);
    }

    /**
     * No attributes are passed, so no font is applied.
     */
    public UnpluggedEditText(Context context) {
        super(context);
    }

    public UnpluggedEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyTypefaceFromAttributes(attributeSet, 0);
    }

    public UnpluggedEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyTypefaceFromAttributes(attributeSet, i);
    }

    /**
     * A null attribute set skips the lookup entirely. MIN_VALUE marks an unset font index, and an
     * index with no YtsFont leaves the typeface unchanged.
     */
    private final void applyTypefaceFromAttributes(AttributeSet attributeSet, int i) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, WidgetStyleables.fontAttrs, i, 0);
            int i2 = obtainStyledAttributes.getInt(1, Integer.MIN_VALUE);
            if (i2 != Integer.MIN_VALUE) {
                AssetManager assets = getContext().getAssets();
                YtsFont fromIndex = YtsFont.fromIndex(i2);
                Typeface createFromAsset = fromIndex == null ? null : Typeface.createFromAsset(assets, fromIndex.fontPath);
                if (createFromAsset != null) {
                    setTypeface(createFromAsset);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }
}
