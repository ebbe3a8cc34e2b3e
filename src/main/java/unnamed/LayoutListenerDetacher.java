/*
 * Detach listener that removes the owner's global-layout listener when the view leaves its window,
 * then unregisters itself. Removing itself makes the cleanup run at most once per registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class LayoutListenerDetacher implements View.OnAttachStateChangeListener {
  final LayoutListenerOwner owner;

  public LayoutListenerDetacher(LayoutListenerOwner layoutListenerOwner) {
    owner = layoutListenerOwner;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {}

  @Override
  public final void onViewDetachedFromWindow(View v) {
    LayoutListenerOwner layoutListenerOwner = owner;
    ViewTreeObserver viewTreeObserver = layoutListenerOwner.viewTreeObserver;
    if (viewTreeObserver != null) {
      // ViewTreeObserver throws IllegalStateException when used after it stops being alive. A dead
      // observer is therefore swapped for the view's current one before the removal call.
      if (!viewTreeObserver.isAlive()) {
        layoutListenerOwner.viewTreeObserver = v.getViewTreeObserver();
      }
      ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
          layoutListenerOwner.layoutListener;
      layoutListenerOwner.viewTreeObserver.removeGlobalOnLayoutListener(onGlobalLayoutListener);
    }
    // This runs even when the owner had no observer, so the detacher never lingers on the view.
    v.removeOnAttachStateChangeListener(this);
  }
}
