/*
 * Reports the layout's baseline as its first child's baseline, so the layout lines up with its
 * neighbors by that child's text.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BaselineConstraintLayout extends ConstraintLayout {
    public BaselineConstraintLayout(Context context) {
        super(context);
    }

    public BaselineConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaselineConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final int getBaseline() {
        // With no children the default ConstraintLayout baseline is used.
        if (getChildCount() <= 0) {
            return super.getBaseline();
        }
        // A child's baseline is measured from its own top, so adding getTop() converts it into
        // this layout's coordinates.
        return getChildAt(0).getTop() + getChildAt(0).getBaseline();
    }
}
