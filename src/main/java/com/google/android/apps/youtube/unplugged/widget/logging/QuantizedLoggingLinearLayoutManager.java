/*
 * Linear layout manager that logs visible items after each layout and can quantize scrolling.
 * While quantizeEnabled is false, scrolls and smooth scrolls go straight to LinearLayoutManager.
 * When it is true, mode 1 scales each scroll delta by scrollScale, and smooth scrolls always run
 * through the smoothScroller field. A QuantizedScrollStateListener built on this manager is
 * exposed as scrollListener; this class never registers it itself.
 */
package com.google.android.apps.youtube.unplugged.widget.logging;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import unnamed.InteractionLogger;
import unnamed.ByteSource3;
import unnamed.QuantizedSmoothScroller;
import unnamed.VisibilityLogger2;
import unnamed.QuantizedScrollStateListener;
import android.support.v7.widget.RecyclerView.SmoothScroller;
import android.support.v7.widget.RecyclerView.Recycler;

public class QuantizedLoggingLinearLayoutManager extends LinearLayoutManager {
  public boolean quantizeEnabled;
  public float scrollQuantum = 25f;
  public int quantizationMode = 0;
  public int quantizationStep;
  /**
   * Multiplier applied only when quantizeEnabled is true and quantizationMode is 1; the 0f default
   * turns every nonzero scroll into a single pixel in its direction.
   */
  public float scrollScale;
  /**
   * Must be set before smoothScrollToPosition is called with quantization on, because that path
   * dereferences it directly.
   */
  public QuantizedSmoothScroller smoothScroller;

  public final RecyclerView.OnScrollListener scrollListener;
  /**
   * One set per manager, passed to logVisibleItems2 after each layout.
   */
  private final Set loggedPositions;
  public final Context context;

  private final InteractionLogger logSink;
  private final ByteSource3 layoutLogger;

  public QuantizedLoggingLinearLayoutManager (
          Context context,
          int orientation,
          InteractionLogger logSink,
          ByteSource3 layoutLogger
  ) {
    super(context, orientation, false);
    this.loggedPositions = new HashSet();
    this.scrollListener = new QuantizedScrollStateListener(this);
    this.context = context;
    this.logSink = logSink;
    this.layoutLogger = layoutLogger;
  }

  @Override
  public final void onLayoutChildren(
          Recycler recycler,
          RecyclerView.State state
  ) {
    super.onLayoutChildren(recycler, state);
    final Set set = this.loggedPositions;
    VisibilityLogger2.logVisibleItems2(
            this.logSink,
            this.layoutLogger,
            this,
            set
    );
  }

  @Override
  public final int scrollHorizontallyBy(
          int dx,
          Recycler recycler,
          RecyclerView.State state
  ) {
    if (!this.quantizeEnabled) {
      return super.scrollHorizontallyBy(dx, recycler, state);
    }
    // Scale the delta but keep at least one pixel in its direction.
    if (this.quantizationMode == 1) {
      // Example with scrollScale 0.5: a dx of 7 gives 3.5 and casts to 3, 1 gives 0.5 and is
      // raised to 1, and -3 gives -1.5 and casts to -1. A dx of 0 falls into the negative branch
      // and becomes -1.
      dx = (int) (
              dx > 0 ?
                      Math.max(this.scrollScale * dx, 1.0f)
                      : Math.min(this.scrollScale * dx, -1.0f)
      );
    }
    return super.scrollHorizontallyBy(dx, recycler, state);
  }

  @Override
  public final int scrollVerticallyBy(
          int dy,
          Recycler recycler,
          RecyclerView.State state
  ) {
    if (!this.quantizeEnabled) {
      return super.scrollVerticallyBy(dy, recycler, state);
    }
    // Same scaling as scrollHorizontallyBy, applied to the vertical delta.
    if (this.quantizationMode == 1) {
      dy = (int) (
              dy > 0  ?
                      Math.max(this.scrollScale * dy, 1.0f)
                      : Math.min(this.scrollScale * dy, -1.0f)
      );
    }
    return super.scrollVerticallyBy(dy, recycler, state);
  }

  @Override
  public final void smoothScrollToPosition(
          RecyclerView recyclerView,
          RecyclerView.State state,
          int position
  ) {
    // Without quantization, the LinearLayoutManager default smooth scroller is used.
    if (! this.quantizeEnabled) {
      super.smoothScrollToPosition(recyclerView, state, position);
      return;
    }
    final SmoothScroller scroller = this.smoothScroller;
    // The scroller instance is reused, so each call retargets it before starting it again.
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }
}
