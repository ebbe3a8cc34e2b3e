/*
 * Text view subclass whose constructors that take an attribute set resolve the attributes listed
 * in StyleAttributes against the context's theme once the superclass constructor has run. A shared
 * static helper obtains a TypedArray, checks one entry and recycles the array. The context-only
 * constructor has no attribute set, so it never calls the helper.
 */
package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.StyleAttributes;

public class AdCountdownTextView extends YouTubeTextView {

    public AdCountdownTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes 0 for both the default style attribute and the default style resource, so only
        // the XML attributes and the theme can supply values.
        AdCountdownTextView.applyStyleAttributes(context, attrs, 0, 0);
    }

    /**
     * Does nothing when attrs is null, which lets views built in code without XML skip the lookup;
     * defStyleAttr and defStyleRes go straight to obtainStyledAttributes as its default style
     * attribute and default style resource.
     */
    private static final void applyStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Resources.Theme theme = context.getTheme();
        if(attrs != null) {
            TypedArray a = theme.obtainStyledAttributes(attrs, StyleAttributes.attributeIds, defStyleAttr, defStyleRes);
            // The attribute at index 6 is read but its value is not used.
            if(a.hasValue(6)) {
                a.getInt(6, -1);
            }

            // The TypedArray has to be recycled once reading is done so the platform can reuse it,
            // and no reads may follow this call.
            a.recycle();
        }
    }

    public AdCountdownTextView(Context context) {
        super(context);
        context.getTheme();
    }

    public AdCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AdCountdownTextView.applyStyleAttributes(context, attrs, defStyleAttr, 0);
    }

    public AdCountdownTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AdCountdownTextView.applyStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
    }
}
