/*
 * One column of the large score table: a LinearLayout holding a list of text cells and a
 * TeamStatusRow indicator, which LargeScoreTeamsTable.highlightColumn recolors and highlights
 * together.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamStatusRow;
import unnamed.lw$$ExternalSyntheticApiModelOutline0;

public class LargeScoreTeamsTableColumn extends LinearLayout {
    public final List cells;
    public final TeamStatusRow indicator;

    public LargeScoreTeamsTableColumn(Context context) {
        this(context, null);
    }

    public LargeScoreTeamsTableColumn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeScoreTeamsTableColumn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // cells starts empty; highlightColumn casts each entry to UnpluggedTextView.
        this.cells = new ArrayList();
        this.indicator = new TeamStatusRow(getContext());
        lw$$ExternalSyntheticApiModelOutline0.m(this, true);
    }
}
