/*
 * A row of a score table: a LinearLayout whose cells list LargeScoreTeamsTable reads by index to
 * color cells and to compute scroll offsets. The list is kept apart from the view's children.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row in the LargeScoreTeamsTable view.
 */
public class LargeScoreTeamsTableRow extends LinearLayout {

  public final List cells = new ArrayList<>();

  public LargeScoreTeamsTableRow(Context context) {
    this(context, null);
  }

  public LargeScoreTeamsTableRow(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LargeScoreTeamsTableRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
