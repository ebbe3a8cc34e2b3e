/*
 * Lifecycle observer that delivers null snapshots to its binder's bind when the binder's own
 * lifecycle owner is destroyed. Each delivery runs inline on the main thread and is posted to the
 * binder's handler otherwise. Destruction of any other owner, and every other lifecycle event, is
 * ignored.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

/**
 * Lifecycle observer that acts only in onDestroy. All other callbacks do nothing.
 */
final class ViewUpdateListener implements DefaultLifecycleObserver {
  /**
   * Binder whose lifecycleOwner is matched in onDestroy and whose bind and handler receive the
   * deliveries.
   */
  final ViewLifecycleBinder listener;

  public ViewUpdateListener(ViewLifecycleBinder viewLifecycleBinder) {
    this.listener = viewLifecycleBinder;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    ViewLifecycleBinder viewLifecycleBinder = this.listener;
    // equals is called on the incoming owner. If the binder's lifecycleOwner is null, this does
    // not throw; whether it matches is left to that owner's equals.
    if (owner.equals(viewLifecycleBinder.lifecycleOwner)) {
      ViewSnapshot viewSnapshot2;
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
        viewLifecycleBinder.handler.post(viewDeliveryRunnable);
      }
      // The delivery is repeated with a second runnable. On the main thread bind(null) therefore
      // runs twice for each matching destroy; off it, two runnables are posted.
      ViewDeliveryRunnable viewDeliveryRunnable2 = new ViewDeliveryRunnable(viewLifecycleBinder, null);
      if (MainThread.isMainThread(Thread.currentThread())) {
        ViewLifecycleBinder viewLifecycleBinder3 = viewDeliveryRunnable2.listener;
        View view = viewDeliveryRunnable2.view;
        if (view != null) {
          viewSnapshot2 = new ViewSnapshot(view);
        } else {
          viewSnapshot2 = null;
        }
        viewLifecycleBinder3.bind(viewSnapshot2);
      } else {
        viewLifecycleBinder.handler.post(viewDeliveryRunnable2);
      }
    }
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
  }
}
