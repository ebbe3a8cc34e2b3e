/*
 * Adapts a Lifecycle to a Consumer, so each accepted object is registered as an observer of that
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerAdapter3 implements Consumer {
  public final Lifecycle listener;

  public ConsumerAdapter3(Lifecycle listener) {
    this.listener = listener;
  }

    @Override
    public final void accept(Object obj) {
        // Input that is not a LifecycleObserver fails the cast.
        listener.addObserver((LifecycleObserver) obj);
    }

    /**
     * Composition uses the desugared default, which runs this consumer before the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
