/*
 * An image view that marks possession by showing or hiding itself through the PossessionIndicator
 * interface.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.PossessionIndicator;

public class PossessionIndicatorIcon extends ImageView implements PossessionIndicator {
    public PossessionIndicatorIcon(Context context) {
        super(context);
    }

    public PossessionIndicatorIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PossessionIndicatorIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setHasPossession(boolean x) {
        int i;
        // true gives VISIBLE (0) and false gives INVISIBLE (4), so the icon keeps its layout space
        // and its neighbours do not shift.
        if (x) {
            i = 0;
        } else {
            i = 4;
        }
        setVisibility(i);
    }
}
