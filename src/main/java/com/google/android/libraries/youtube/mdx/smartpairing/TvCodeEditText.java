/*
 * A text input field for TV codes that takes its default style from a theme attribute and reports
 * every click as handled.
 */
package com.google.android.libraries.youtube.mdx.smartpairing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class TvCodeEditText extends TextInputEditText {
    public TvCodeEditText(Context context) {
        this(context, null);
    }

    public TvCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969111);
    }

    public TvCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean performClick() {
        // The superclass result is ignored, so true is returned even when no click listener ran.
        super.performClick();
        return true;
    }
}
