/*
 * An AppBarLayout that listens to its own offset changes and records whether it is fully expanded.
 * Every constructor clears the flag, registers itself as the listener and then requests expansion.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class StateAwareAppbarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
    /**
     * False until the first offset callback, even though each constructor asks for expansion.
     */
    public boolean isExpanded;

    public StateAwareAppbarLayout(Context context) {
        super(context);
        this.isExpanded = false;
        addOnOffsetChangedListener(this);
        setExpanded(true);
    }

    public StateAwareAppbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isExpanded = false;
        addOnOffsetChangedListener(this);
        setExpanded(true);
    }

    public StateAwareAppbarLayout(Context context, boolean unused) {
        super(context);
        this.isExpanded = false;
        addOnOffsetChangedListener(this);
        setExpanded(true);
    }

    public StateAwareAppbarLayout(Context context, AttributeSet attrs, boolean b) {
        super(context, attrs);
        this.isExpanded = false;
        addOnOffsetChangedListener(this);
        setExpanded(true);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Math.abs(i);
        appBarLayout.getTotalScrollRange();
        // Only an offset of exactly 0 counts as expanded; a collapse of even one pixel clears the
        // flag.
        if (i == 0) {
            this.isExpanded = true;
        } else {
            this.isExpanded = false;
        }
    }
}
