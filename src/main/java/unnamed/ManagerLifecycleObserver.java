/*
 * Ties AlternativeBillingManager to its activity's lifecycle. Only onDestroy acts; the other
 * callbacks are empty.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Resets the manager and clears its activity, fragment and purchase listener references. */
final class ManagerLifecycleObserver implements DefaultLifecycleObserver {
  final AlternativeBillingManager manager;

  public ManagerLifecycleObserver(AlternativeBillingManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    AlternativeBillingManager manager = this.manager;
    // reset runs first, while activity and fragment are still set, because its dismissal path
    // reads both. After the references are dropped, getAliveActivity returns null, so start and
    // scheduleConnect do nothing.
    manager.reset();
    manager.activity = null;
    manager.fragment = null;
    manager.purchaseListener = null;
  }

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}
}
