package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates all the event listeners we need to track for a given event class. Collecting them
 * here allows us to drive them from a single point, rather than leaving them all individually
 * subscribed.
 */
final class ListenerGroup implements EventHandler {
  final CsiListenerRegistry registry;

  public final List<EventHandler> listeners;

  private final List<EventHandler> pendingEvents;
  public final List<EventHandler> trackedEvents;
  public final List<EventHandler> completedEvents;
  public final List<EventHandler> terminalEvents;

  public ListenerGroup(CsiListenerRegistry registry) {
    this.registry = registry;
    this.listeners =                new ArrayList<EventHandler>();
    this.pendingEvents =            new ArrayList<EventHandler>();
    this.trackedEvents =            new ArrayList<EventHandler>();
    this.completedEvents =          new ArrayList<EventHandler>();
    this.terminalEvents =           new ArrayList<EventHandler>();
  }

  /**
   * Naming runs before matching, so a tracker created for this event sees the name but is not
   * resolved by it. Rewriters run after matching and reach those new trackers. The flush comes
   * last, so trackers completed by this event are reported at once.
   */
  @Override
  public final void handle(Object event) {
    // Apply the handler lists in a fixed order, then flush the finished trackers.
    dispatch(event, trackedEvents);
    dispatch(event, listeners);
    dispatch(event, pendingEvents);
    dispatch(event, completedEvents);
    dispatch(event, terminalEvents);
    registry.flushEvents();
  }

  @Override
  public final boolean isEager() {
    return true;
  }

  /**
   * Forwards the event to all the contained listeners.
   */
  private static final void dispatch(Object event, List<EventHandler> handlers) {
    // A handler adding to the list being dispatched would throw ConcurrentModificationException.
    if (!handlers.isEmpty()) {
      for (EventHandler handler : handlers) {
        handler.handle(event);
      }
    }
  }

}
