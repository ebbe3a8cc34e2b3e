/*
 * Consumes StateUpdate values and, when the cache holds a client holder, counts changes. One
 * counter is bumped when the active flag changed and another when capture changed, each tagged
 * with the update's flag as its single field value. A null holder makes the whole call a no-op.
 */
package unnamed;

import j$.util.Optional;

public final class StateMetricsReporter implements ValueConsumer {
  public final ElementsStyleCache viewState;

  public StateMetricsReporter(ElementsStyleCache viewState) {
    this.viewState = viewState;
  }

  @Override
  public final void accept(Object obj) {
    OptionalHolder holder = viewState.clientHolder;
    StateUpdate update = (StateUpdate) obj;
    if (holder == null) return;
    if (update.activeChanged) {
      boolean flag = update.flag;
      ActiveFlagConsumer consumer = new ActiveFlagConsumer(flag);
      Optional optional = holder.optional;
      optional.isPresent();
      boolean flag2 = consumer.flag;
      // The counter is fetched from the host's supplier on every call. optional.get() throws if
      // the holder's Optional is empty.
      StreamzCounter eventSink = (StreamzCounter) ((ClientStreamzHost) optional.get()).latencySupplier.get();
      Object[] payload = { Boolean.valueOf(flag2) };
      eventSink.setFields(payload);
      eventSink.increment(1L, new FieldValues(payload));
    }
    // Both branches can run for one update, so a single update may bump two counters with the same
    // flag value.
    if (update.captureChanged) {
      boolean flag = update.flag;
      CaptureFlagConsumer consumer2 = new CaptureFlagConsumer(flag);
      Optional optional = holder.optional;
      optional.isPresent();
      boolean flag2 = consumer2.flag;
      StreamzCounter eventSink = (StreamzCounter) ((ClientStreamzHost) optional.get()).clientCounterSupplier.get();
      Object[] payload = { Boolean.valueOf(flag2) };
      eventSink.setFields(payload);
      eventSink.increment(1L, new FieldValues(payload));
    }
  }
}
