/*
 * Delayed task posted by ScrollIntoViewOnKeyboardListener. It scrolls the host's anchor view into
 * sight, then removes its pending runnable from the anchor's queue and clears the host's field.
 */
package unnamed;

import android.view.View;

public final class PendingScrollRunnable implements Runnable {
  public final ScrollIntoViewOnKeyboardListener host;

  public PendingScrollRunnable(ScrollIntoViewOnKeyboardListener host) {
    this.host = host;
  }

  @Override
  public void run() {
    View view = host.anchorView;
    // With no anchor, nothing runs and pendingRunnable stays set.
    if (view != null) {
      ScrollIntoViewOnKeyboardListener.scrollToKeepVisible(view);
      View view2 = host.anchorView;
      if (view2 != null) {
        Runnable runnable = host.pendingRunnable;
        if (runnable != null) {
          view2.removeCallbacks(runnable);
        }
      }
      host.pendingRunnable = null;
    }
  }
}
