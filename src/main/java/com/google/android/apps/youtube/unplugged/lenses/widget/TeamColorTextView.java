/*
 * Labeled score text view that accepts index-selection callbacks and ignores them, so a selection
 * never recolors it; SmallTeamsScoreRow colors it through setTextColor instead.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.IndexSelectionListener;
import unnamed.NullAnimatorListener;

public class TeamColorTextView extends LabeledUpdatableTextView implements IndexSelectionListener {
    public TeamColorTextView(Context context) {
        this(context, null);
    }

    public TeamColorTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TeamColorTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new NullAnimatorListener();
        getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    public final void onIndexSelected(int i) {
    }
}
