/*
 * AsyncFunction that yields the SnapshotMeta of a StatsSnapshot. If that meta already has bit 0x1,
 * it is returned at once. Otherwise three chained steps run on the owner's executor. First, the
 * owner's scheduler applies AddTimestampFunction to the stored snapshot through update. Next,
 * RefreshTriggerFunction calls scheduler.run. Last, ExtractStateFunction maps the result of run to
 * its meta. Each step is bound to the trace span current when apply runs, or to a new root span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Returns the snapshot metadata, creating it in the store first when it has no id yet.
 */
public final class ExpiryCheckFunction implements AsyncFunction {
  public final SnapshotHandler owner;

  public ExpiryCheckFunction(SnapshotHandler owner) {
    this.owner = owner;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    StatsSnapshot state = (StatsSnapshot) o;
    SnapshotMeta meta = state.meta;
    // Bit 0x1 is the flag that AddTimestampFunction sets together with the id.
    if (((meta == null ? SnapshotMeta.DEFAULT_INSTANCE : meta).flags & 0x1) != 0) {
      SnapshotMeta existing = state.meta;
      // A null meta is returned as the default instance.
      if (existing == null) {
        existing = SnapshotMeta.DEFAULT_INSTANCE;
      }
      if (existing == null) {
        return Futures.immediateFuture(null);
      }
      return Futures.immediateFuture(existing);
    }
    SnapshotHandler owner = this.owner;
    AddTimestampFunction addTimestamp = new AddTimestampFunction(owner);
    AsyncFunctionAdapter asyncAddTimestamp = new AsyncFunctionAdapter(addTimestamp);
    ThreadLocal traceRegistry = TraceRegistry.current;
    // Current trace span, or a new root span if none is active.
    TraceState traceState = (TraceState) traceRegistry.get();
    TraceSpan traceSpan = traceState.currentSpan;
    TraceSpan span =
        traceSpan == null || traceSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(traceState)
            : traceSpan;
    // The update, the refresh and the extraction all run on the owner's executor.
    Executor executor = owner.executor;
    // update receives AddTimestampFunction in async form, so it is applied to the scheduler's
    // current value. Because that function checks bit 0x1 again, a snapshot that gained an id in
    // the meantime is left as it is.
    ListenableFuture updateFuture =
        owner.scheduler.update(new ContextCallable3(span, asyncAddTimestamp), executor);
    ListenableFutureAdapter updated = new ListenableFutureAdapter(updateFuture);
    RefreshTriggerFunction refresh = new RefreshTriggerFunction(owner);
    TraceState refreshState = (TraceState) traceRegistry.get();
    TraceSpan refreshTraceSpan = refreshState.currentSpan;
    TraceSpan refreshSpan =
        refreshTraceSpan == null || refreshTraceSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(refreshState)
            : refreshTraceSpan;
    ListenableFuture updatedSource = updated.delegate;
    ContextCallable3 refreshCallback =
        new ContextCallable3(refreshSpan, refresh);
    // This throws NullPointerException right away if the owner has no executor.
    executor.getClass();
    Executor directExecutor = MoreExecutors.directExecutor();
    // transformAsync waits for the update, then hands its Void-typed result to
    // RefreshTriggerFunction; the future returned by scheduler.run becomes this step's result.
    ListenableFuture refreshFuture = Futures.transformAsync(updatedSource, refreshCallback, executor);
    ListenableFutureAdapter refreshed = new ListenableFutureAdapter(refreshFuture);
    ExtractStateFunction extract = new ExtractStateFunction();
    ListenableFuture refreshedSource = refreshed.delegate;
    TraceState extractState = (TraceState) traceRegistry.get();
    TraceSpan extractTraceSpan = extractState.currentSpan;
    TraceSpan extractSpan =
        extractTraceSpan == null || extractTraceSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(extractState)
            : extractTraceSpan;
    ContextPropagatingCallback extractCallback = new ContextPropagatingCallback(extractSpan, extract);
    // The snapshot from the refresh step is reduced to its meta, or to the default meta when it
    // has none.
    ListenableFuture metaFuture = Futures.transform(refreshedSource, extractCallback, executor);
    executor.getClass();
    return new ListenableFutureAdapter(metaFuture);
  }
}
