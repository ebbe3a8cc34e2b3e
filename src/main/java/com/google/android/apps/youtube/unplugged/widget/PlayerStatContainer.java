/*
 * A LinearLayout with no added behavior; every constructor chains to the three-argument form,
 * passing null attributes and a zero default style.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PlayerStatContainer extends LinearLayout {
    public PlayerStatContainer(Context context) {
        this(context, null);
    }

    public PlayerStatContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerStatContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
