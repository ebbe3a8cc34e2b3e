package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Reusable scratch buffers. */
public final class ViewScratchBuffers {

  /** Processor slots. */
  public NodeTreeProcessorImpl[] processors = new NodeTreeProcessorImpl[16];

  /** IDs corresponding to each processor slot. */
  public long[] ids = new long[16];

  /** Integer scratch values, 6 per slot. */
  public int[] flags = new int[16 * 6];

  /**
   * Reusable rectangle scratch. It is final, so whoever holds these buffers shares this one
   * instance; copy its values out before giving the buffers up.
   */
  public final Rect bounds = new Rect();

  /** Coordinate location scratch point. */
  public final Point location = new Point();

  /** Marks whether the buffers are currently in use. */
  public final AtomicBoolean inUse = new AtomicBoolean(false);
}
