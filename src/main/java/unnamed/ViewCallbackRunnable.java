/*
 * Wraps its view in a ViewSnapshot and passes it to the binder's bind. There is no null check, and
 * ViewSnapshot reads the view's visibility, so the view must be non-null.
 */
package unnamed;

import android.view.View;

public final class ViewCallbackRunnable implements Runnable {
  public final ViewLifecycleBinder listener;
  public final View view;

  public ViewCallbackRunnable(ViewLifecycleBinder viewLifecycleBinder, View view) {
    this.listener = viewLifecycleBinder;
    this.view = view;
  }

  @Override
  public final void run() {
    ViewSnapshot viewSnapshot = new ViewSnapshot(this.view);
    this.listener.bind(viewSnapshot);
  }
}
