/*
 * Periodic task that measures how long ago the monitor's tracker recorded its timestamp and calls
 * the session's onTimeout when that is within the interval.
 */
package unnamed;

final class SessionTimeoutCheck implements Runnable {
  final SessionTimeoutMonitor monitor;
  private final MdxSession session;
  private final long intervalMillis;

  public SessionTimeoutCheck(SessionTimeoutMonitor monitor, MdxSession session, long intervalMillis) {
    this.monitor = monitor;
    this.session = session;
    this.intervalMillis = intervalMillis;
  }

  @Override
  public final void run() {
    StateTracker tracker = this.monitor.tracker;
    long now = tracker.clock.now();
    long timestamp = tracker.timestamp;
    long elapsed;
    // A timestamp of -1 means none is recorded, and it carries through as an elapsed time of -1.
    if (timestamp == -1L) {
      elapsed = -1L;
    } else {
      elapsed = now - timestamp;
    }

    // Example: interval 300000, timestamp 1000 and now 200000 give elapsed 199000, so onTimeout
    // runs; -1 never triggers it.
    if (elapsed != -1L && elapsed <= this.intervalMillis) {
      this.session.onTimeout();
    }

  }
}
