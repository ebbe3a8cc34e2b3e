/*
 * Image view that shows its icon only while its team has possession.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.PossessionIndicator;

public class PossessionIndicatorIcon extends AppCompatImageView implements PossessionIndicator {
    public PossessionIndicatorIcon(Context context) {
        super(context);
    }

    @Override
    public final void setHasPossession(boolean z) {
        int i = 0;
        // Without possession the view becomes INVISIBLE (4) rather than gone, so it keeps its
        // space and the layout does not shift.
        if (true != z) {
            i = 4;
        }
        setVisibility(i);
    }

    public PossessionIndicatorIcon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PossessionIndicatorIcon(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
