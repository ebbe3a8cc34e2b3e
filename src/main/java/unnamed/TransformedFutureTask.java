/*
 * bbfl implementation for a BatchState source. It fetches a future from the state's store source,
 * passes the fetched value through BatchCallable for the state's index on the store executor, and
 * then maps that result with ResultFunction. The last step runs on the direct executor under the
 * current trace span or a new root span. That step is carried by a bbff registered as a listener
 * on the intermediate future, and the same bbff is returned.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class TransformedFutureTask implements bbfl {
  public final bbfl source;

  public TransformedFutureTask(bbfl source) {
    this.source = source;
  }

  @Override
  public final ListenableFuture a() {
    // The source must be a BatchState, or this cast throws ClassCastException.
    BatchState batchState = (BatchState) source;
    BatchStore store = batchState.store;
    ListenableFuture mapFuture = store.source.fetch();
    // A future that is already a ListenableFutureAdapter is reused rather than wrapped a second time.
    ListenableFutureAdapter fluentFuture =
        mapFuture instanceof ListenableFutureAdapter
            ? (ListenableFutureAdapter) mapFuture
            : new ListenableFutureAdapter(mapFuture);
    int index = batchState.index;
    BatchCallable batchCallable = new BatchCallable(store, index);
    Executor executor = store.executor;
    // The async step takes its span from TraceRegistry.activeSpan(), while the final step resolves
    // its span from TraceState directly.
    TraceSpan activeSpan = TraceRegistry.activeSpan();
    ContextPropagatingAsyncCallback asyncCallback =
        new ContextPropagatingAsyncCallback(activeSpan, batchCallable);
    ListenableFuture innerFuture = fluentFuture.delegate;
    ListenableFuture rawFuture = Futures.transformAsync(innerFuture, asyncCallback, executor);
    ListenableFutureAdapter rawFluentFuture = new ListenableFutureAdapter(rawFuture);
    ResultFunction processor = new ResultFunction();
    Executor directExecutor = MoreExecutors.directExecutor();
    // Current trace span, or a new root span if none is active.
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan traceSpan = traceState.currentSpan;
    TraceSpan span =
        traceSpan == null || traceSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(traceState)
            : traceSpan;
    ContextPropagatingCallback callback = new ContextPropagatingCallback(span, processor);
    // The bbff is both the returned value and a listener on the batch result future. Because it is
    // registered on the direct executor, it is invoked in the thread that completes that future.
    bbff transformed = new bbff(rawFluentFuture, callback);
    rawFluentFuture.delegate.addListener(transformed, directExecutor);
    return transformed;
  }
}
