/*
 * Holder of three final references: an event sink, a task runner and an event store.
 */
package unnamed;

public final class ServiceBundle {
  public final ClientEventSink listener;
  public final TaskRunner clock;
  public final EventStore store;

  public ServiceBundle(ClientEventSink listener, TaskRunner clock, EventStore store) {
    this.listener = listener;
    this.clock = clock;
    this.store = store;
  }
}
