/*
 * Adds visible-item logging to AccessibleGridLayoutManager while keeping its accessibility column
 * reporting. After each superclass layout it calls logVisibleItems2 with both loggers, itself and
 * one set held for the manager's lifetime.
 */
package com.google.android.apps.youtube.unplugged.widget.logging;

import android.support.v7.widget.RecyclerView;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import unnamed.InteractionLogger;
import unnamed.ByteSource3;
import unnamed.VisibilityLogger2;
import android.support.v7.widget.RecyclerView.Recycler;

public class LoggingGridLayoutManager extends AccessibleGridLayoutManager {
  private final Set loggedPositions;

  private final InteractionLogger logSink;
  private final ByteSource3 layoutLogger;

  public LoggingGridLayoutManager (
          Context context,
          InteractionLogger logSink,
          ByteSource3 layoutLogger
  ) {
    // Goes through the superclass byte[] constructor, which passes 840 and 0 to GridLayoutManager.
    super(context, null);
    this.loggedPositions = new HashSet();
    this.logSink = logSink;
    this.layoutLogger = layoutLogger;
  }

  @Override
  public final void onLayoutChildren(
          Recycler recycler,
          RecyclerView.State state
  ) {
    // Layout first, so logging sees the children from this pass.
    super.onLayoutChildren(recycler, state);
    final Set set = this.loggedPositions;
    VisibilityLogger2.logVisibleItems2(
            this.logSink,
            this.layoutLogger,
            this,
            set
    );
  }

  public LoggingGridLayoutManager (
          Context context,
          InteractionLogger logSink,
          ByteSource3 layoutLogger,
          byte[] unused
  ) {
    // The byte[] variant uses the Context-only superclass constructor instead, and the array is
    // ignored.
    super(context);
    this.loggedPositions = new HashSet();
    this.logSink = logSink;
    this.layoutLogger = layoutLogger;
  }
}
