/*
 * Row label for the large score table whose icon shows which team has possession.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.PossessionIndicator;

public class LargeScoreTeamsTableRowLabel extends LinearLayout implements PossessionIndicator {
    private ImageView icon;

    public LargeScoreTeamsTableRowLabel(Context context) {
        this(context, null);
    }

    public LargeScoreTeamsTableRowLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeScoreTeamsTableRowLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the icon is found among this view's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.large_score_teams_table_label, this, true);
        this.icon = (ImageView) findViewById(R.id.highlighted_icon);
    }

    @Override
    public final void setHasPossession(boolean highlighted) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the icon's space, so the
        // label's width does not shift when possession changes.
        this.icon.setVisibility(highlighted ? 0 : 4);
    }
}
