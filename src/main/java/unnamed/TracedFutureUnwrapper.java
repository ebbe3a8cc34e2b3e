/*
 * Runs a request's playback call at once under a trace. It reads the handler and options from a
 * wrapped TracedRequestFunction and builds a supplier that calls resumeOrRequestPlayback with
 * them. It then picks the thread's trace span and evaluates the supplier through TracePropagation,
 * returning the ListenableFuture that results.
 */
package unnamed;

import com.google.apps.tiktok.tracing.TracePropagation$$ExternalSyntheticLambda17;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

/**
 * Runs the call of a {@link TracedRequestFunction} under the current trace
 * and returns the resulting future.
 */
public final class TracedFutureUnwrapper implements com.google.common.base.Function {
    public final Function function;

    public TracedFutureUnwrapper(Function function) {
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        ListenableFuture future = null;
        Function function = this.function;
        StreamingWatchRequest request = (StreamingWatchRequest) input;
        // The stored function must be a TracedRequestFunction; any other Function throws
        // ClassCastException here.
        TracedRequestFunction f = (TracedRequestFunction) function;
        PlaybackStateValue options = f.options;
        PlaybackRequesterImpl taskHandler = f.taskHandler;
        Supplier supplier = () -> {
            return taskHandler.resumeOrRequestPlayback(request, options);
        };
        long baseTime = TaskWrapper.baseTime;
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan current = threadState.currentSpan;
        // Without a usable trace on this thread, one is created for it.
        TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
        // get is called straight away, so the playback call runs inside this apply. Its result
        // must be a ListenableFuture, or the cast fails.
        future = (ListenableFuture) new TracePropagation$$ExternalSyntheticLambda17(trace, supplier).get();
        return future;
    }
}
