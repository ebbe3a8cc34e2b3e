/*
 * Runs a request's playback call immediately within a trace context. It reads the handler and
 * options from a wrapped TracedRequestMapper, builds a supplier calling resumeOrRequestPlayback,
 * selects the thread's TraceContext, and evaluates the supplier through TracePropagation,
 * returning the resulting ListenableFuture.
 */
package unnamed;

import com.google.apps.tiktok.tracing.TracePropagation$$ExternalSyntheticLambda17;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

/**
 * Runs the call of a {@link TracedRequestMapper} under the current trace
 * and returns the resulting future.
 */
public final class TracedRequestUnwrapper implements com.google.common.base.Function {
    public final Function function;

    public TracedRequestUnwrapper(Function function) {
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        ListenableFuture future = null;
        Function function = this.function;
        StreamingWatchRequest request = (StreamingWatchRequest) input;
        // The stored function must be a TracedRequestMapper; any other Function throws
        // ClassCastException here.
        TracedRequestMapper f = (TracedRequestMapper) function;
        PlaybackOptions options = f.options;
        PlaybackRequesterImpl requester = f.handler;
        Supplier supplier = () -> {
            return requester.resumeOrRequestPlayback(request, options);
        };
        long baseTime = TaskWrapper.baseTime;
        TraceThreadState threadState = (TraceThreadState) TraceThreadLocals.state.get();
        TraceContext current = threadState.currentTrace;
        // Without a usable trace on this thread, one is created for it.
        TraceContext trace = current == null || current == TraceContexts.empty ? TraceContextFactory.createForThread(threadState) : current;
        // get is invoked at once, so the playback call runs inside this apply. Its result must be
        // a ListenableFuture, or the cast throws.
        future = (ListenableFuture) new TracePropagation$$ExternalSyntheticLambda17(trace, supplier).get();
        return future;
    }
}
