/*
 * A heartbeat for EventTrackerService: while the service is running, it stamps the beat's time and
 * sends a default tracking event through the dispatcher, or, when that dispatcher is paused,
 * writes a Heartbeat trace line to the debug log instead.
 */
package unnamed;

import javax.inject.Provider;

public final class TrackingHeartbeatRunnable implements Runnable {

  public final EventTrackerService owner;
  public final Clock3 clock;
  public final Provider loggerProvider;

  public TrackingHeartbeatRunnable(EventTrackerService owner, Clock3 clock, Provider loggerProvider) {
    this.owner = owner;
    this.clock = clock;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final void run() {
    EventTrackerService owner = this.owner;
    Clock3 clock = this.clock;
    Provider provider = this.loggerProvider;
    // The running check and the lastHeartbeatMs write happen under the service's monitor as one
    // step.
    synchronized (owner) {
      if (owner.running) {
        owner.lastHeartbeatMs = clock.now();
        EventDispatcher dispatcher = (EventDispatcher) provider.get();
        if (dispatcher.paused) {
          TraceEvent traceEvent = new TraceEvent("Heartbeat", null);
          DebugLog debugLog = DebugLog.getInstance();
          String message = traceEvent.toString();
          debugLog.sink.log(message);
        } else {
          dispatcher.dispatch((TrackingEventBuilder) TrackingEvent.defaultInstance.createBuilder(), false, false);
        }
      }
    }
  }
}
