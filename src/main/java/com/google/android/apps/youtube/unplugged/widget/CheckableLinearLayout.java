package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Linear layout with a checked state, shown through the checked drawable state. Callers that set
 * checked directly call refreshDrawableState afterwards.
 */
public class CheckableLinearLayout extends LinearLayout {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;

    /** The tile is bound as an inflated view, so it is built from a layout. */
    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
