package com.google.android.apps.youtube.unplugged.widget.slidingpane;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The list pane of a sliding pane layout. ListPaneLayoutHelper sets visibilityOverride to
 * INVISIBLE while the pane layout is slideable and open, and to null otherwise; nothing in the
 * tree reads it.
 */
public class ListPaneLinearLayout extends LinearLayout {
    public Integer visibilityOverride;

    /** The pane is found by id in an inflated layout, so it is built from a layout. */
    public ListPaneLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
