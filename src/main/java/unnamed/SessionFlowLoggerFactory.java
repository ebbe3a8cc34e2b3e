/*
 * Holds a tracker, a request index and a flow source, and on getCallbacks builds a FlowEventLogger
 * bound to the tracker's session at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Creates flow loggers for a request within the tracker's current session. */
public final class SessionFlowLoggerFactory implements FlowLoggerFactory {
  public final PerformanceTracker tracker;
  public final int index;
  public final FlowSource request;

  public SessionFlowLoggerFactory(PerformanceTracker tracker, int index, FlowSource request) {
    this.tracker = tracker;
    this.index = index;
    this.request = request;
  }

  @Override
  public final Callbacks getCallbacks() {
    PerformanceTracker tracker = this.tracker;
    Executor executor = tracker.executor;
    // Each call makes a new logger with the session id read now, so loggers made before and after
    // a rotation land in different sessions.
    return new FlowEventLogger(tracker.sessionId, index, tracker.idStore, executor, tracker.spanFilter, request, tracker.verbose, tracker.stateProvider);
  }
}
