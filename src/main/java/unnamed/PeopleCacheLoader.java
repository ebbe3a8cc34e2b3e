package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Counts and times owner loads and logs each outcome (through CountingCallback), without changing the
 * future returned to the caller. The owners counterpart of LoggingLoader, which does avatar loads.
 */
public final class PeopleCacheLoader {
  public PeopleCacheLoader(OneGooglePeopleApi oneGooglePeopleApi, int i, StreamzBase metricsLogger, String callerPackage) {
    delegate = oneGooglePeopleApi;
    this.metricsLogger = metricsLogger;
    implementation = i;
    this.callerPackage = callerPackage;
  }

  public final StreamzBase metricsLogger;

  public final int implementation;

  public final String callerPackage;

  private final OneGooglePeopleApi delegate;

  /** Loads the owners, from the delegate's cached variant when cached is true. */
  public final ListenableFuture load(boolean cached) {
    // The start time is taken before the delegate call, so latency includes request setup.
    long startMillis = Instant.now().toEpochMilli();
    ListenableFuture owners = cached ? delegate.loadCachedOwners() : delegate.loadOwners();
    CountingCallback callback = new CountingCallback(this, cached, startMillis);
    Executor directExecutor = MoreExecutors.directExecutor();
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan currentTrace = traceState.currentSpan;
    TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
    // The callback runs directly on completion under the current trace. The caller gets the
    // delegate's own future back.
    Futures.addCallback(owners, tracedCallback, directExecutor);
    return owners;
  }
}
