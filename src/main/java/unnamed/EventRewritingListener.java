/*
 * Runs a rewriter over each incoming step and feeds the rewritten step first to trackers awaiting
 * a match, then to completed trackers. When the rewriter returns null, the event is dropped.
 */
package unnamed;

import java.util.List;

/** Passes each rewritten event on to the registry's tracked and completed trackers. */
final class EventRewritingListener implements EventHandler {
  final CsiListenerRegistry registry;

  private final EventRewriter filter;

  public EventRewritingListener(CsiListenerRegistry registry, EventRewriter filter) {
    this.registry = registry;
    this.filter = filter;
  }

  @Override
  public final boolean isEager() {
    return true;
  }

  @Override
  public final void handle(Object event) {
    // Assumes every event delivered here is a BaseNamedStep; other types fail with
    // ClassCastException.
    BaseNamedStep namedStep = filter.rewrite((BaseNamedStep) event);

    if (namedStep == null) {
      return;
    }
    List<TrackerWrapper> listenerList = registry.trackedEvents;
    if (!listenerList.isEmpty()) {
      for (TrackerWrapper eventTracker : listenerList) {
        eventTracker.handleEvent(namedStep);
      }
    }

    listenerList = registry.completedEvents;
    if (!listenerList.isEmpty()) {
      for (TrackerWrapper eventTracker : listenerList) {
        eventTracker.handleEvent(namedStep);
      }
    }
  }
}
