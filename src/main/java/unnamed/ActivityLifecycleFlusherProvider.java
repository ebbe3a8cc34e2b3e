/*
 * Builds a new ActivityLifecycleFlusher on each get() call from five injected suppliers. Each
 * supplier is cast to SuppliedValue and its inner supplier is resolved at that moment, so values
 * are read when the flusher is created rather than held here.
 */
package unnamed;

import j$.util.Optional;

/** Create an ActivityLifecycleFlusher. */
public final class ActivityLifecycleFlusherProvider implements Provider2 {
  private final ObjectSupplier executorSupplier;
  private final ObjectSupplier schedulerSupplier;
  private final ObjectSupplier clockSupplier;
  private final ObjectSupplier storeSupplier;
  private final ObjectSupplier configSupplier;

  public ActivityLifecycleFlusherProvider(
      ObjectSupplier executorSupplier,
      ObjectSupplier schedulerSupplier,
      ObjectSupplier clockSupplier,
      ObjectSupplier storeSupplier,
      ObjectSupplier configSupplier) {
    this.executorSupplier = executorSupplier;
    this.schedulerSupplier = schedulerSupplier;
    this.clockSupplier = clockSupplier;
    this.storeSupplier = storeSupplier;
    this.configSupplier = configSupplier;
  }

  @Override
  public final Object get() {
    // Values go positionally into the constructor's five Optional parameters, in the order
    // executor, scheduler, clock, store, config; Optional.of throws if any supplier yields null.
    return new ActivityLifecycleFlusher(
        Optional.of(((SuppliedValue) executorSupplier).supplier.get()),
        Optional.of(((SuppliedValue) schedulerSupplier).supplier.get()),
        Optional.of(((SuppliedValue) clockSupplier).supplier.get()),
        Optional.of(((SuppliedValue) storeSupplier).supplier.get()),
        Optional.of(((SuppliedValue) configSupplier).supplier.get()));
  }
}
