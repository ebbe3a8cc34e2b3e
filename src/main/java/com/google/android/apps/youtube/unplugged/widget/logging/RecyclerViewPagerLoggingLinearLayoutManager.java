/*
 * Linear layout manager with the same quantized scrolling and visible-item logging as its
 * superclass, forwarding every constructor argument unchanged and adding no behaviour of its own.
 */
package com.google.android.apps.youtube.unplugged.widget.logging;

import android.content.Context;

import unnamed.InteractionLogger;
import unnamed.ByteSource3;

public class RecyclerViewPagerLoggingLinearLayoutManager
        extends QuantizedLoggingLinearLayoutManager {
  public RecyclerViewPagerLoggingLinearLayoutManager (
          Context context,
          int orientation,
          InteractionLogger logSink,
          ByteSource3 layoutLogger
  ) {
    super(
            context,
            orientation,
            logSink,
            layoutLogger);
  }
}
