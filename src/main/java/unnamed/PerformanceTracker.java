/*
 * Hands out flow sources, flow logger factories and samplers that all write into one current
 * session id, and rotates that session over time. Several entry points call claimRotation, which
 * starts a new session once the configured interval has passed, then start one if none exists yet;
 * refreshSession forces a new one. lastRefreshTime, in microseconds since boot, is the shared
 * rotation clock, and its compare-and-set lets only one concurrent caller begin each rotated
 * session.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class PerformanceTracker implements ElementsViewController {
  /**
   * Shared by all trackers; TraceSession clears it the first time it returns a recorder, which
   * triggers a single native library report.
   */
  public static final AtomicBoolean autoRefresh = new AtomicBoolean(true);
  public final SessionStore idStore;
  public final long refreshIntervalMinutes;
  public final boolean verbose;
  private final boolean sessionEnabled;
  public final StatusNotifier notifier;
  public final SpanFilter spanFilter;
  public final Executor executor;
  public final HostContext context;
  public final ResolutionOptionsFetcher stateProvider;

  /**
   * Microseconds of elapsed realtime at the last session start; 0 until the first one.
   */
  public final AtomicLong lastRefreshTime = new AtomicLong(0);
  /**
   * Replaced on rotation; objects built from the tracker read it when they are created.
   */
  public String sessionId;

  public PerformanceTracker(HostContext context, SessionStore idStore, Executor executor, SpanFilter spanFilter, long refreshIntervalMinutes, boolean sessionEnabled, boolean verbose, ResolutionOptionsFetcher stateProvider) {
    this.context = context;
    this.idStore = idStore;
    this.spanFilter = spanFilter;
    // The notifier opens its own separate session in its constructor.
    this.notifier = new TemplateListener(idStore, executor, spanFilter);
    this.executor = executor;
    this.refreshIntervalMinutes = refreshIntervalMinutes;
    this.sessionEnabled = sessionEnabled;
    this.verbose = verbose;
    this.stateProvider = stateProvider;
  }

  /**
   * True when rotation is on and the session is older than the interval, for the one caller whose
   * compareAndSet moves lastRefreshTime to now; that caller begins the new session.
   */
  final boolean claimRotation(long intervalMinutes) {
    // A 5 minute interval is 300,000,000 microseconds; rotation is claimed only once more than
    // that has passed since lastRefresh, and fails if another thread moved the clock first.
    long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    long lastRefresh = lastRefreshTime.get();
    return intervalMinutes > 0 && (nowMicros - lastRefresh > (intervalMinutes * 60 * 1000 * 1000))
        && lastRefreshTime.compareAndSet(lastRefresh, nowMicros);
  }

  @Override
  public final int getStatus() {
    return idStore.getStatus();
  }

  @Override
  public final FlowSourceFactory getSessionFlow() {
    if (!sessionEnabled) {
      // With sessions disabled no session is started here.
      return FlowSourceFactory.NONE;
    } else {
      long refreshInterval = refreshIntervalMinutes;
      if (claimRotation(refreshInterval)) {
        sessionId = idStore.newSessionId();
        idStore.beginSession(sessionId);
      }
      // No session yet: start one and stamp the rotation clock so the interval counts from now.
      if (TextUtils.isEmpty(sessionId)) {
          lastRefreshTime.set(SystemClock.elapsedRealtimeNanos() / 1000);
          sessionId = idStore.newSessionId();
          idStore.beginSession(sessionId);
      }
      return new EventSourceProvider(this);
    }
  }

  @Override
  public final SessionSampler getSessionSession() {
    if (TextUtils.isEmpty(sessionId)) {
      lastRefreshTime.set(SystemClock.elapsedRealtimeNanos() / 1000);
      sessionId = idStore.newSessionId();
      idStore.beginSession(sessionId);
    }
    return new TraceSession(this);
  }

  @Override
  public final FlowLoggerFactory createRequest(int index) {
    return createRequestWithFilter(index, FlowSource.NONE);
  }

  @Override
  public final FlowLoggerFactory createRequestWithFilter(int index, FlowSource filter) {
    long refreshInterval = refreshIntervalMinutes;
    if (claimRotation(refreshInterval)) {
      sessionId = idStore.newSessionId();
      idStore.beginSession(sessionId);
    }
    if (TextUtils.isEmpty(sessionId)) {
      lastRefreshTime.set(SystemClock.elapsedRealtimeNanos() / 1000);
      sessionId = idStore.newSessionId();
      idStore.beginSession(sessionId);
    }
    return new SessionFlowLoggerFactory(this, index, filter);
  }

  @Override
  public final void refreshSession() {
    // Unlike the rotation path, this replaces the session whatever the interval.
    lastRefreshTime.set(SystemClock.elapsedRealtimeNanos() / 1000);
    sessionId = idStore.newSessionId();
    idStore.beginSession(sessionId);
  }
}
