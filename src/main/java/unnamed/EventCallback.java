/*
 * Handles a NullSourceEvent by queuing an EventLogRunnable on the owner's executor, so the
 * dispatch runs there and not on the calling thread.
 */
package unnamed;

public final class EventCallback implements EventHandler {

  public final EventTrackerService owner;

  public EventCallback(EventTrackerService owner) {
    this.owner = owner;
  }

  @Override
  public final void handle(Object o) {
    // Any other event type fails this cast with a ClassCastException.
    NullSourceEvent event = (NullSourceEvent) o;
    EventTrackerService owner = this.owner;

    Runnable runnable = TaskWrapper.wrap(new EventLogRunnable(owner, event));
    owner.executor.execute(runnable);
  }

  @Override
  public final boolean isEager() {
    return false;
  }
}
