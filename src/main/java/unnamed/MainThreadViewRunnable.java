/*
 * Delivers a null view snapshot to a ViewLifecycleBinder. It calls bind directly when already on
 * the main thread and otherwise posts the delivery to the binder's handler.
 */
package unnamed;

import android.view.View;

public final class MainThreadViewRunnable implements Runnable {
  public final ViewLifecycleBinder listener;

  public MainThreadViewRunnable(ViewLifecycleBinder viewLifecycleBinder) {
    this.listener = viewLifecycleBinder;
  }

  @Override
  public final void run() {
    ViewLifecycleBinder viewLifecycleBinder = this.listener;
    // The runnable is built with no view, so the inline branch always ends in bind(null). Its view
    // check repeats ViewDeliveryRunnable.run.
    ViewDeliveryRunnable viewDeliveryRunnable = new ViewDeliveryRunnable(viewLifecycleBinder, null);
    if (MainThread.isMainThread(Thread.currentThread())) {
      ViewSnapshot viewSnapshot;
      ViewLifecycleBinder viewLifecycleBinder2 = viewDeliveryRunnable.listener;
      View view = viewDeliveryRunnable.view;
      if (view != null) {
        viewSnapshot = new ViewSnapshot(view);
      } else {
        viewSnapshot = null;
      }
      viewLifecycleBinder2.bind(viewSnapshot);
    } else {
      // Off the main thread the same runnable is posted instead, so bind runs later on the
      // handler's thread.
      viewLifecycleBinder.handler.post(viewDeliveryRunnable);
    }
  }
}
