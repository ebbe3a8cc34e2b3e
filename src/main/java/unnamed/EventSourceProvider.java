/*
 * Creates a SessionFlowSource from the tracker's current fields each time create() runs.
 */
package unnamed;

/** Creates flow sources bound to the tracker's current session. */
public final class EventSourceProvider implements FlowSourceFactory {
  public final PerformanceTracker tracker;

  public EventSourceProvider(PerformanceTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final FlowSource create() {
    PerformanceTracker tracker = this.tracker;
    // sessionId is read at call time, so a session the tracker rotated after this factory was made
    // is still used.
    return new SessionFlowSource(tracker.sessionId, tracker.idStore, tracker.executor, tracker.spanFilter, tracker.verbose, tracker.stateProvider);
  }
}
