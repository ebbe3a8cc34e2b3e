/*
 * Side-effect action that ends a subscription by passing it, cast to AtomicReference, to
 * DisposableHelper.dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeAction implements SideEffectAction {
  public final Disposable subscription;

  public DisposeAction(Disposable subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void run() {
    DisposableHelper.dispose((AtomicReference) subscription);
  }
}
