/*
 * Times and logs avatar loads. It starts the cached or fresh avatar request on the wrapped API and
 * attaches a TimedPeopleCallback under the current trace. It then returns the request's own
 * future, so callers see the delegate's result unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class LoggingLoader {
  public LoggingLoader(OneGooglePeopleApi oneGooglePeopleApi, int i, StreamzBase metricsLogger, String callerPackage) {
    logger = oneGooglePeopleApi;
    this.metricsLogger = metricsLogger;
    implementation = i;
    this.callerPackage = callerPackage;
  }

  public final StreamzBase metricsLogger;

  public final int implementation;

  public final String callerPackage;

  private final OneGooglePeopleApi logger;

  public final ListenableFuture load(boolean auto, String str, int i) {
    // Captured before the request starts, so the logged elapsed time covers the whole load.
    long startMillis = Instant.now().toEpochMilli();
    OneGooglePeopleApi oneGooglePeopleApi = logger;
    ListenableFuture ariPromise;
    if (auto) {
      ariPromise = oneGooglePeopleApi.loadCachedOwnerAvatar(str, i);
    } else {
      ariPromise = oneGooglePeopleApi.loadOwnerAvatar(str, i);
    }
    ListenableFuture listenableFuture = ariPromise;
    TimedPeopleCallback callback = new TimedPeopleCallback(this, i, auto, startMillis);
    // With the direct executor the logging callback runs on whichever thread completes the future.
    Executor directExecutor = MoreExecutors.directExecutor();
    long traceMarker = TaskWrapper.baseTime;
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan currentTrace = traceState.currentSpan;
    // The current span is reused unless it is absent or the no-op trace, in which case a root span
    // is created.
    TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
    Futures.addCallback(listenableFuture, tracedCallback, directExecutor);
    return listenableFuture;
  }
}
