/*
 * For each event, creates a tracker, starts it with that event and queues it in the registry's
 * trackedEvents list, where a later named tick can resolve it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Creates a tracker for each event it sees. */
public final class MatchingListener implements EventHandler {
  final CsiListenerRegistry registry;

  /**
   * Shared by every tracker this listener creates, since each begin call receives the same two
   * sets.
   */
  public final Set pendingKeys;
  public final Set matchedKeys;
  private final TrackerFactory keyFactory;

  public MatchingListener(CsiListenerRegistry registry, TrackerFactory keyFactory) {
    this.registry = registry;
    this.pendingKeys = new HashSet();
    this.matchedKeys = new HashSet();
    this.keyFactory = keyFactory;
  }

  @Override
  public final boolean isEager() {
    return true;
  }

  @Override
  public final void handle(Object event) {
    BaseNamedStep firstEvent = (BaseNamedStep) event;
    // A new tracker per event, so repeated events leave several trackers pending at once.
    TrackerWrapper tracker = keyFactory.create(registry);
    tracker.begin(firstEvent, pendingKeys, matchedKeys);
    registry.trackedEvents.add(tracker);
  }
}
