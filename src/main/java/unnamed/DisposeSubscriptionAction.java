/*
 * Side-effect action that disposes the controller's current stream subscription through
 * DisposableHelper, treating the Disposable as an AtomicReference; a null subscription makes run
 * do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeSubscriptionAction implements SideEffectAction {
  public final OnesieRequestHandler controller;

  public DisposeSubscriptionAction(final OnesieRequestHandler controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    final Disposable subscription = controller.subscription;
    if(subscription!=null) {
      DisposableHelper.dispose((AtomicReference) subscription);
    }
  }
}
