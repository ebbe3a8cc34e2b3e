package unnamed;

import android.util.SparseArray;

/** Per-view mutable state for touch gesture tracking. */
final class TouchState2 {
  /**
   * Set once the pointer moves beyond touchSlop from (downX, downY), and cleared on each
   * ACTION_DOWN.
   */
  boolean moved;
  float downX;
  float downY;

  // Per-view cache for touch slop scaled value. Avoids re-fetching
  // on every ACTION_DOWN.
  int touchSlop = -1;

  // Cached screen location of the view. Avoids re-fetching
  // getLocationOnScreen() on every event.
  final int[] screenOffset = new int[2];
  /**
   * False forces screenOffset to be read again on the next event.
   */
  boolean locationCached;

  // Active pointer tracking: pointer ID -> (PaintUnit, unitIndex) for
  // multi-touch press state forwarding.
  final SparseArray pointers = new SparseArray<>();
}
