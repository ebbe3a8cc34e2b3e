/*
 * Once registered as a view's pre-draw and attach-state listener, it runs its action a single time
 * just before the next draw and then removes both listeners; a detach before that draw removes
 * them without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

  public static final int UNSET = 0;

  private final View view;
  private final Runnable action;

  private ViewTreeObserver observer;

  public ViewPreDrawAction(View view, Runnable action) {
    this.view = view;
    this.observer = view.getViewTreeObserver();
    this.action = action;
  }

  public final void unregister() {
    // The cached observer may be dead after the view is reattached. In that case remove from the
    // view's current one.
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    } else {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    view.removeOnAttachStateChangeListener(this);
  }

  @Override
  public final boolean onPreDraw() {
    // Removing the listeners first keeps the action from running again if it causes another draw.
    unregister();
    action.run();
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    observer = view.getViewTreeObserver();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    unregister();
  }
}
