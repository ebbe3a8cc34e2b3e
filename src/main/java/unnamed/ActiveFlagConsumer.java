/*
 * Counts one event on a host's latency counter, tagged with a boolean fixed at construction.
 * accept takes the counter from the host's latencySupplier, sets the one field value on it and
 * increments it by one with those same values.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActiveFlagConsumer implements Consumer {
  public final boolean flag;

  public ActiveFlagConsumer(boolean flag) {
    this.flag = flag;
  }

  /**
   * host must be a ClientStreamzHost, or the cast throws ClassCastException.
   */
  @Override public final void accept(Object host) {
    StreamzCounter counter = (StreamzCounter)((ClientStreamzHost) host).latencySupplier.get();
    Object[] values = new Object[] {Boolean.valueOf(flag)};
    counter.setFields(values);
    counter.increment(1L, new FieldValues(values));
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
