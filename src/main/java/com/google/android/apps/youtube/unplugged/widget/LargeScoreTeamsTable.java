/*
 * Shows team labels in one column beside score rows in a horizontal scroll view and highlights one
 * score column to follow selection updates. On attach it registers itself on the injected event
 * bus only when a team id is set, together with an optional teamListener, and on detach it
 * unregisters both. onSelectionUpdate reads the team selected at a given time from a schedule;
 * when its column index differs from the last one applied, selectColumn recolors labels and cells
 * and scrolls that column into view. Column indices start at 1, and 0 means no selection.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.WindowUtils;
import unnamed.DisplayTeam;
import unnamed.HasComponent;
import unnamed.HasComponentInjector;
import unnamed.LargeScoreTeamsTableComponent;
import unnamed.ListenerRegistry4;
import unnamed.TeamLabel;
import unnamed.TeamSelectionListener;
import unnamed.TeamSelectionObserver;
import unnamed.TimelineSchedule;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;

/**
 * Table of teams and their scores.
 */
public class LargeScoreTeamsTable extends LinearLayout implements TeamSelectionListener {

  @Inject
  public ListenerRegistry4 eventBus;

  private HorizontalScrollView scrollView;

  public LinearLayout rowsColumn;

  public LinearLayout labelColumn;

  /**
   * selectColumn casts each element to TeamLabel.
   */
  public final List labels = new ArrayList<>();

  /**
   * selectColumn casts each element to LargeScoreTeamsTableRow.
   */
  public final List rows = new ArrayList<>();

  public String teamId;

  /**
   * Last column index applied, used by onSelectionUpdate to skip redundant redraws; 0 means
   * nothing selected.
   */
  private int selectedIndex = 0;

  /**
   * Lets detach unregister this view only after a matching register, even if teamId changes
   * between attach and detach.
   */
  private boolean selfRegistered;

  public TeamSelectionObserver teamListener;

  public LargeScoreTeamsTable(Context context) {
    this(context, null);
  }

  public LargeScoreTeamsTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LargeScoreTeamsTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Activity activity = WindowUtils.findActivity(getContext());
    LargeScoreTeamsTableComponent component = (LargeScoreTeamsTableComponent) (
        (activity instanceof HasComponent)
            ? ((HasComponent) activity).getComponent()
            : (LargeScoreTeamsTableComponent) ((HasComponentInjector) activity).component());
    component.inject(this);

    View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_large_score_teams_table,
        this, true);
    labelColumn = (LinearLayout) view.findViewById(R.id.teams_labels);
    rowsColumn = (LinearLayout) view.findViewById(R.id.teams_rows);
    scrollView = (HorizontalScrollView) view.findViewById(R.id.scroll_view);

    setOrientation(LinearLayout.HORIZONTAL);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration of this view is recorded so unregister pairs with it. The teamListener pair holds
    // only if that field does not change between attach and detach.
    if (teamId != null) {
      eventBus.register(this, TeamSelectionListener.class);
      selfRegistered = true;
    }
    if (teamListener != null) {
      eventBus.register(teamListener, TeamSelectionListener.class);
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    if (selfRegistered) {
      eventBus.unregister(this, TeamSelectionListener.class);
      selfRegistered = false;
    }
    if (teamListener != null) {
      eventBus.unregister(teamListener, TeamSelectionListener.class);
    }
    super.onDetachedFromWindow();
  }

  @Override
  public final String getTeamId() {
    return teamId;
  }

  @Override
  public final void setTeam(DisplayTeam displayTeam) {
    // A null team clears the id, deselects every column and resets the stored index to 0.
    if (displayTeam == null) {
      teamId = null;
      selectColumn(0);
      selectedIndex = 0;
      return;
    }

    // The new id affects bus registration only at the next attach.
    teamId = displayTeam.id;
  }

  public final void selectColumn(int columnIndex) {
    // Converts the 1-based column to a 0-based index: column 1 selects label 0 and cell 0, while
    // column 0 gives -1, which matches nothing, so every label is deselected and every cell is
    // boulder-colored.
    int index = columnIndex - 1;
    // Selects new label.
    for (int i = 0; i < labels.size(); i++) {
      TeamLabel label = (TeamLabel) labels.get(i);
      label.setLabelSelected(i == index);
    }

    // Selects all of the cells in the columnIndex.
    int i;
    for (LargeScoreTeamsTableRow row : (List<LargeScoreTeamsTableRow>) rows) {
      for (i = 0; i < row.cells.size(); i++) {
        int color = index == i ? R.color.red : R.color.boulder;

        UnpluggedTextView cell = (UnpluggedTextView) row.cells.get(i);
        cell.setTextColor(ContextCompat.getColor(row.getContext(), color));
      }
    }

    // Scrolls the cell column in view horizontally.
    int x = 0;
    if (!rows.isEmpty()) {
      int y = 0;
      LargeScoreTeamsTableRow row = (LargeScoreTeamsTableRow) rows.get(0);
      // Example: column 3 with a first cell 120 px wide scrolls to x = 2 × 120 = 240. This assumes
      // every cell is as wide as the first row's first cell; empty rows or an unmeasured cell give
      // 0.
      x = index * (!row.cells.isEmpty() ? ((UnpluggedTextView) row.cells.get(0))
          .getMeasuredWidth() : y);
    }
    scrollView.scrollTo(x, 0);
  }

  @Override
  public final void onSelectionUpdate(long timeMs, TimelineSchedule schedule) {
    if (schedule == null) {
      return;
    }

    DisplayTeam selectedTeam = (DisplayTeam) schedule.valueAt(timeMs, null);

    int columnIndex;
    if (selectedTeam != null) {
      columnIndex = selectedTeam.columnIndex;
    } else {
      columnIndex = 0;
    }
    // A null team maps to column 0, and an unchanged column skips the redraw.
    if (selectedIndex != columnIndex) {
      selectColumn(columnIndex);
      selectedIndex = columnIndex;
    }
  }
}
