package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerAdapter3 implements Consumer {
  public final EventSource listener;

  public ConsumerAdapter3(EventSource listener) {
    this.listener = listener;
  }

    @Override
    public final void accept(Object obj) {
        // Input that is not an EventHandler fails the cast.
        listener.attach((EventHandler) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        // The returned consumer runs this one first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
