/*
 * Hands a ViewLifecycleBinder a snapshot of its view, or null when it holds no view.
 * MainThreadViewRunnable and ViewUpdateListener create it with a null view, so there it always
 * delivers null.
 */
package unnamed;

import android.view.View;

public final class ViewDeliveryRunnable implements Runnable {
  public final ViewLifecycleBinder listener;
  public final View view;

  public ViewDeliveryRunnable(ViewLifecycleBinder viewLifecycleBinder, View view) {
    this.listener = viewLifecycleBinder;
    this.view = view;
  }

  @Override
  public final void run() {
    ViewSnapshot viewSnapshot;
    View view = this.view;
    if (view != null) {
      viewSnapshot = new ViewSnapshot(view);
    } else {
      viewSnapshot = null;
    }
    this.listener.bind(viewSnapshot);
  }
}
