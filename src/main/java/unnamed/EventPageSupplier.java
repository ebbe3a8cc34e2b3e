/*
 * Supplier that calls EventTable.access$000 with the wrapped DelayedEventPage on every get.
 */
package unnamed;

import java.util.function.Supplier;

public final class EventPageSupplier implements Supplier {
  public final DelayedEventPage store;

  public EventPageSupplier(DelayedEventPage store) {
    this.store = store;
  }

  @Override
  public final Object get() {
    return EventTable.access$000(store);
  }
}
