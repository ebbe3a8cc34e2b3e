/*
 * FlexboxLayoutManager that runs VisibilityLogger2.logVisibleItems2 after every superclass layout
 * pass. It passes the interaction logger, the layout logger, itself and a set it owns to that
 * call. The same set instance goes to every pass for the manager's lifetime.
 */
package com.google.android.apps.youtube.unplugged.widget.logging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashSet;
import java.util.Set;

import unnamed.InteractionLogger;
import unnamed.ByteSource3;
import unnamed.VisibilityLogger2;
import androidx.recyclerview.widget.RecyclerView.Recycler;

public class LoggingFlexboxLayoutManager extends FlexboxLayoutManager {
  /**
   * Created once per manager; only logVisibleItems2 reads or changes it.
   */
  private final Set loggedViews;

  private final InteractionLogger logSink;
  private final ByteSource3 layoutLogger;

  public LoggingFlexboxLayoutManager(
          Context context,
          InteractionLogger logSink,
          ByteSource3 layoutLogger
  ) {
    super(context);
    this.loggedViews = new HashSet();
    this.logSink = logSink;
    this.layoutLogger = layoutLogger;
  }

  @Override
  public final void onLayoutChildren(
          Recycler recycler,
          RecyclerView.State state
  ) {
    // Layout runs first so the logging call sees the children placed by this pass.
    super.onLayoutChildren(recycler, state);
    final Set set = this.loggedViews;
    VisibilityLogger2.logVisibleItems2(
            this.logSink,
            this.layoutLogger,
            this,
            set
    );
  }
}
