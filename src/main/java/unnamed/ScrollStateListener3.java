package unnamed;

import android.view.View;

/**
 * Interface for receiving scroll state change events.
 *
 * <p>The view parameter is the scroll container view whose state changed.
 */
public interface ScrollStateListener3 {
  /**
   * The tracker sends state 0 when dragging starts and 1 when scrolling settles.
   */
  void onStateChanged(View v, int state);
}
