/*
 * Inflates a row-label layout into itself and shows its selected-team icon while the team has
 * possession. Hiding uses INVISIBLE rather than GONE, so the label keeps its size whether or not
 * the icon shows.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.PossessionIndicator;

/**
 * A row label in the LargeScoreTeamsTable view.
 */
public class LargeScoreTeamsTableRowLabel extends LinearLayout implements PossessionIndicator {

  /**
   * Set once after inflation. selected_team_icon must exist in the layout, because setHasPossession
   * uses it directly.
   */
  private ImageView icon;

  public LargeScoreTeamsTableRowLabel(Context context) {
    this(context, null);
  }

  public LargeScoreTeamsTableRowLabel(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LargeScoreTeamsTableRowLabel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext())
        .inflate(R.layout.widget_large_score_teams_table_row_label, this, true);

    icon = (ImageView) findViewById(R.id.selected_team_icon);
  }

  @Override
  public final void setHasPossession(boolean isHighlighted) {
    icon.setVisibility(isHighlighted ? VISIBLE : INVISIBLE);
  }
}
