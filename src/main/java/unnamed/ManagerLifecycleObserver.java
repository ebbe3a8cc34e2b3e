package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Resets the manager and clears its activity, fragment and purchase listener references. */
final class ManagerLifecycleObserver implements boe {
  final AlternativeBillingManager manager;

  public ManagerLifecycleObserver(AlternativeBillingManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a(LifecycleOwner owner) {}

  /**
   * Reset runs first so callbacks are dropped, retries cancelled and the client disconnected. Then
   * the activity, fragment and listener references are released.
   */
  @Override
  public final void b(LifecycleOwner owner) {
    AlternativeBillingManager manager = this.manager;
    manager.reset();
    manager.activity = null;
    manager.fragment = null;
    manager.purchaseListener = null;
  }

  @Override
  public final void d(LifecycleOwner owner) {}

  @Override
  public final void e(LifecycleOwner owner) {}

  @Override
  public final void eP(LifecycleOwner owner) {}

  @Override
  public final void f() {}
}
