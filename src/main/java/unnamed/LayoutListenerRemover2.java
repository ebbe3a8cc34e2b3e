/*
 * Runnable that undoes AttachTask on one view. It clears the view's window-insets listener by
 * setting null, and removes the layout-change listener when one was given. ViewDisposable.cancel
 * posts it through the cache.
 */
package unnamed;

import android.view.View;

public final class LayoutListenerRemover2 implements Runnable {
  public final View view;
  public final View.OnLayoutChangeListener layoutListener;

  public LayoutListenerRemover2(View view, View.OnLayoutChangeListener layoutListener) {
    this.view = view;
    this.layoutListener = layoutListener;
  }

  @Override
  public final void run() {
    int priority = ElementsStyleCache.PRIORITY;
    AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
    View view = this.view;
    WindowInsetsHelper.setInsetsListener(view, null);
    View.OnLayoutChangeListener listener = this.layoutListener;
    if (listener != null) {
      view.removeOnLayoutChangeListener(listener);
    }
  }
}
