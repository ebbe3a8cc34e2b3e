/*
 * StaggeredGridLayoutManager that calls VisibilityLogger2.logVisibleItems2 after each layout pass.
 * It passes the interaction logger, the layout logger, itself and one set created at construction.
 */
package com.google.android.apps.youtube.unplugged.widget.logging;

import android.support.v7.widget.RecyclerView;

import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.HashSet;
import java.util.Set;

import unnamed.InteractionLogger;
import unnamed.ByteSource3;
import unnamed.VisibilityLogger2;
import android.support.v7.widget.RecyclerView.Recycler;

public class LoggingStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
  private final Set loggedViews;

  private final InteractionLogger logSink;
  private final ByteSource3 layoutLogger;

  public LoggingStaggeredGridLayoutManager(
          int spanCount,
          InteractionLogger logSink,
          ByteSource3 layoutLogger
  ) {
    // spanCount goes straight to the superclass; the loggers are only stored here for use after
    // layout.
    super(spanCount);
    this.loggedViews = new HashSet();
    this.logSink = logSink;
    this.layoutLogger = layoutLogger;
  }

  @Override
  public final void onLayoutChildren(
          Recycler recycler,
          RecyclerView.State state
  ) {
    // Delegates to the superclass's layout, then logs using a set kept for this manager's
    // lifetime.
    super.onLayoutChildren(recycler, state);
    VisibilityLogger2.logVisibleItems2(
            this.logSink,
            this.layoutLogger,
            this,
            this.loggedViews
    );
  }
}
