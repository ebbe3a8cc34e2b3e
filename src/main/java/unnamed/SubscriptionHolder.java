/*
 * A SessionModule holding a new DisposableBag built with argument 0 and a null label.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHolder implements SessionModule {

  public final DisposableBag subscriptions = new DisposableBag(0);
  public final String label;

  public SubscriptionHolder() {
    new AtomicReference<>(null);
    label = null;
  }
}
