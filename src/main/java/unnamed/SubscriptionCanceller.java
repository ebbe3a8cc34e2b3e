/*
 * Consumer that cancels its Subscription whenever it is given any value, ignoring the value
 * itself. andThen delegates to the library's default Consumer chaining helper.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Subscription;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SubscriptionCanceller implements Consumer {
  public final Subscription subscription;

  public SubscriptionCanceller(Subscription subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void accept(Object obj) {
    this.subscription.cancel();
  }

  @Override
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
