/*
 * Runnable that installs a layout-change listener and a window-insets listener on one view,
 * skipping whichever is null; ViewAttachHandler posts it through the cache, and
 * LayoutListenerRemover2 undoes it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public final class AttachTask implements Runnable {
  public final ElementsStyleCache viewState;
  public final View.OnLayoutChangeListener layoutListener;
  public final View view;
  public final OnApplyWindowInsetsListener insetsListener;

  public AttachTask(ElementsStyleCache viewState, View.OnLayoutChangeListener layoutListener, View view, OnApplyWindowInsetsListener insetsListener) {
    this.viewState = viewState;
    this.layoutListener = layoutListener;
    this.view = view;
    this.insetsListener = insetsListener;
  }

  @Override
  public void run() {
    View view2 = view;
    View.OnLayoutChangeListener listener = layoutListener;
    if (listener != null) {
      view2.addOnLayoutChangeListener(listener);
    }
    OnApplyWindowInsetsListener listener2 = insetsListener;
    if (listener2 != null) {
      ElementsStyleCache viewState2 = viewState;
      AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
      WindowInsetsHelper.setInsetsListener(view2, listener2);
      // A fresh insets pass is requested only when insets are enabled on the cache. The newly set
      // listener then runs with the current insets instead of waiting for the next change.
      if (viewState2.insetsEnabled) {
        view2.requestApplyInsets();
      }
    }
  }
}
