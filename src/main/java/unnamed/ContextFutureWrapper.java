/*
 * bbfl implementation holding a ListenableFuture whose result EventSummaryBuilder treats as a list
 * of GroupEntry. Its a() returns that future mapped to an EventSummary, with the mapping run on
 * the direct executor inside a ContextPropagatingCallback bound to the current trace span or a
 * fresh root span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ContextFutureWrapper implements bbfl {
  public final ListenableFuture future;

  public ContextFutureWrapper(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final ListenableFuture a() {
    EventSummaryBuilder log = new EventSummaryBuilder();
    Executor directExecutor = MoreExecutors.directExecutor();
    // Current trace span, or a new root span if none is active.
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan traceSpan = traceState.currentSpan;
    TraceSpan span =
        traceSpan == null || traceSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(traceState)
            : traceSpan;
    ListenableFuture source = this.future;
    ContextPropagatingCallback callback = new ContextPropagatingCallback(span, log);
    // Each call to a() adds a new transform on the same held future.
    ListenableFuture summaryFuture = Futures.transform(source, callback, directExecutor);
    return summaryFuture;
  }
}
