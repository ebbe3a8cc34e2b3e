/*
 * Defers a request's playback call under a trace context. apply captures the request and the
 * options fixed at construction in a supplier for resumeOrRequestPlayback, takes the thread's
 * TraceContext, and returns a TracePropagation object holding both, without running the supplier.
 */
package unnamed;

import com.google.apps.tiktok.tracing.TracePropagation$$ExternalSyntheticLambda17;
import com.google.common.base.Supplier;

import java.util.function.Function;

/**
 * Wraps a request so that it has a valid trace context.
 */
public final class TracedRequestMapper implements Function {
    public final PlaybackRequesterImpl handler;
    public final PlaybackStateValue options;

    public TracedRequestMapper(PlaybackRequesterImpl handler, PlaybackStateValue options) {
        this.handler = handler;
        this.options = options;
    }

    @Override
    public Object apply(Object request) {
        StreamingWatchRequest watchRequest = (StreamingWatchRequest) request;
        // Nothing is requested here; resumeOrRequestPlayback runs only when get is invoked on the
        // returned object.
        Supplier supplier = () -> {
            return handler.resumeOrRequestPlayback(watchRequest, options);
        };
        long baseTime = TaskWrapper.baseTime;
        TraceThreadState threadState = (TraceThreadState) TraceThreadLocals.state.get();
        TraceContext current = threadState.currentTrace;
        // Without a usable trace on this thread, one is created for it.
        TraceContext trace = current == null || current == TraceContexts.empty ? TraceContextFactory.createForThread(threadState) : current;
        // The context is chosen when apply runs, not when get is later called.
        return new TracePropagation$$ExternalSyntheticLambda17(trace, supplier);
    }
}
