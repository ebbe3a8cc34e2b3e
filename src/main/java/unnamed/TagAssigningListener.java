package unnamed;

import java.util.Iterator;

/** This just names events when their ticks are encountered. */
final class TagAssigningListener implements EventHandler {
  final CsiListenerRegistry registry;
  private final String tag;

  public TagAssigningListener(CsiListenerRegistry registry, String tag) {
    this.registry = registry;
    int unusedToken = StepNames.initToken;
    this.tag = tag;
  }

  @Override
  public final boolean isEager() {
    return true;
  }

  @Override
  public final void handle(Object object) {
    BaseNamedStep tick = (BaseNamedStep) object;
    int unusedToken = StepNames.initToken;
    // The name is written on the event object itself, so later handlers see it.
    tick.name = tag;
    // Now walk the list of trackers so that the ones waiting to match this tick are resolved.
    for (Iterator<TrackerWrapper> iter = registry.trackedEvents.iterator(); iter.hasNext(); ) {
      TrackerWrapper tracker = iter.next();
      // Resolved trackers leave the waiting list through the iterator. Ones already done are
      // dropped rather than queued for reporting.
      if (tracker.handleEvent(tick)) {
        iter.remove();
        if (!tracker.impl.isFinished()) {  // if event still has work to do
          registry.completedEvents.add(tracker);
        }
      }
    }
  }
}
