/*
 * bbfl implementation whose a() chains two transforms onto the future held by the wrapped source.
 * First, EventSummaryBuilder turns the entries into an EventSummary. Then SummaryTransform is
 * applied to that summary. Each step is wrapped in a ContextPropagatingCallback bound to the trace
 * span current when a() runs, or to a new root span. Both steps run on the direct executor, in
 * whichever thread completes the prior future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Builds the event summary from the wrapped future's entries, then applies a second transform.
 */
public final class ChainedFutureTask implements bbfl {
  public final bbfl source;

  public ChainedFutureTask(bbfl source) {
    this.source = source;
  }

  @Override
  public final ListenableFuture a() {
    EventSummaryBuilder summarize = new EventSummaryBuilder();
    Executor directExecutor = MoreExecutors.directExecutor();
    ThreadLocal traceRegistry = TraceRegistry.current;
    // Current trace span, or a new root span if none is active.
    TraceState traceState = (TraceState) traceRegistry.get();
    TraceSpan traceSpan = traceState.currentSpan;
    TraceSpan span =
        traceSpan == null || traceSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(traceState)
            : traceSpan;
    bbfl wrapped = this.source;
    ContextPropagatingCallback callback = new ContextPropagatingCallback(span, summarize);
    // The source must be a ContextFutureWrapper, or this cast throws ClassCastException. Its raw
    // future is read directly, not the result of its a(), so EventSummaryBuilder is applied once
    // here and not also by the wrapper.
    ListenableFuture sourceFuture = ((ContextFutureWrapper) wrapped).future;
    ListenableFuture summaryFuture = Futures.transform(sourceFuture, callback, directExecutor);
    SummaryTransform transform = new SummaryTransform();
    // The span for the second callback is resolved again in the same way as the first.
    TraceState transformState = (TraceState) traceRegistry.get();
    TraceSpan transformSpan = transformState.currentSpan;
    TraceSpan span2 =
        transformSpan == null || transformSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(transformState)
            : transformSpan;
    ContextPropagatingCallback transformCallback = new ContextPropagatingCallback(span2, transform);
    ListenableFuture afterFuture = Futures.transform(summaryFuture, transformCallback, directExecutor);
    return afterFuture;
  }
}
