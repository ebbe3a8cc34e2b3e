/*
 * LinearLayout subclass with no added behavior.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PlayerStatContainer extends LinearLayout {
    public PlayerStatContainer(Context context) {
        this(context, null);
    }

    public PlayerStatContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The shorter constructors pass null attributes and a default style of 0.
     */
    public PlayerStatContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
