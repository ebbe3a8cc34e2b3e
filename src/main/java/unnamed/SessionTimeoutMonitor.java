package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SessionTimeoutMonitor implements MdxSessionListener {
  public final StateTracker tracker;
  private final ScheduledExecutorService executor;
  private final EmptyFlagList flags;
  public ScheduledFuture future;

  public SessionTimeoutMonitor(StateTracker tracker, ScheduledExecutorService executor, EmptyFlagList flags) {
    tracker.getClass();
    this.tracker = tracker;
    executor.getClass();
    this.executor = executor;
    flags.getClass();
    this.flags = flags;
  }

  @Override
  public final void onSessionStarted(MdxSession session) {
  }

  @Override
  public final void onSessionUpdated(MdxSession session) {
    ScheduledFuture future = this.future;
    if (future != null) {
      // cancel(false) stops future runs but lets a check already running finish.
      future.cancel(false);
      this.future = null;
    }
  }

  @Override
  public final void onSessionEnded(MdxSession session) {
    boolean hasFeature = session.hasFeature("opf");
    // The flag is in seconds: 30 becomes 30000 ms.
    long intervalMillis = this.flags.getCheckIntervalSeconds() * 1000L;
    // Without the "opf" feature, or with a non-positive interval, the interval falls back to 5
    // minutes (300000 ms).
    if (!hasFeature || intervalMillis <= 0L) {
      intervalMillis = TimeUnit.MINUTES.toMillis(5L);
    }

    // Cancels the check left from an earlier session end.
    onSessionUpdated(session);
    SessionTimeoutCheck check = new SessionTimeoutCheck(this, session, intervalMillis);
    // The first check runs one interval after the session ends, then repeats every interval until
    // onSessionUpdated or a later session end cancels it.
    this.future = this.executor.scheduleAtFixedRate(check, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
  }
}
