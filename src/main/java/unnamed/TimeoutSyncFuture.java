/*
 * Runs an account's synclet under a trace on the manager's executor and discards its value. If the
 * result is still pending, it is bounded by the binding's configured timeout, scheduled on the
 * manager's scheduled executor. The returned future is either the value-discarding future or a
 * timeout wrapper around it.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSyncFuture implements AsyncCallable {
  public final SyncManager manager;
  public final SyncAccount account;
  public final SyncletBinding syncConfigBinding;

  public TimeoutSyncFuture(SyncManager manager, SyncAccount account, SyncletBinding syncConfigBinding) {
    this.manager = manager;
    this.account = account;
    this.syncConfigBinding = syncConfigBinding;
  }

  @Override
  public final ListenableFuture call() {
    SyncletBinding syncConfigBinding = this.syncConfigBinding;
    StartSyncletCallable startCallable = new StartSyncletCallable(account, syncConfigBinding);
    TraceState threadState = (TraceState) TraceRegistry.current.get();
    TraceSpan current = threadState.currentSpan;
    Trace trace =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
    SyncManager manager = this.manager;
    TracedAsyncCallable tracedCallable = new TracedAsyncCallable(trace, startCallable);
    // submitAsync runs StartSyncletCallable on manager.executor; its own checks there turn a
    // disabled binding or null synclet into a failed future.
    ListenableFuture syncFuture = Futures.submitAsync(tracedCallable, manager.executor);

    NullValueTransform nullFunction = new NullValueTransform();
    Executor directExecutor = MoreExecutors.directExecutor();
    TransformingFuture discardedSyncFuture = new TransformingFuture(syncFuture, nullFunction);
    FluentFutureBase result = discardedSyncFuture;
    // The transforming future listens on syncFuture through the direct executor, so it completes
    // on the thread that completes the sync.
    syncFuture.addListener(discardedSyncFuture, directExecutor);

    // This check runs after the sync was already submitted, so a disabled binding throws here
    // while the submitted callable fails its own check.
    if (!syncConfigBinding.isEnabled()) {
      throw new IllegalStateException("Synclet binding must be enabled to have a SyncConfig");
    }
    SyncConfig syncConfig = syncConfigBinding.getSyncConfig();
    Objects.requireNonNull(syncConfig);
    ScheduledExecutorService scheduler = manager.scheduledExecutor;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Objects.requireNonNull(unit);
    Objects.requireNonNull(scheduler);
    // Bound the still-running sync by the configured timeout
    if (!result.isDone()) {
      // The config must be a SyncConfigImpl. TimeoutFire is both scheduled after timeoutMillis
      // milliseconds and added as a listener on result, so it runs when the timer fires and when
      // result completes.
      long timeoutMillis = ((SyncConfigImpl) syncConfig).timeoutMillis;
      TimeoutFuture timeoutFuture = new TimeoutFuture(result);
      TimeoutFire timeoutFire = new TimeoutFire(timeoutFuture);
      timeoutFuture.timer = scheduler.schedule(timeoutFire, timeoutMillis, unit);
      result.addListener(timeoutFire, directExecutor);
      result = timeoutFuture;
    }
    // An already-finished result is returned as is, without a timeout wrapper.
    return result;
  }
}
