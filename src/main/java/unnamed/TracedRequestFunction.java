/*
 * Defers a request's playback call. apply captures the request and the fixed options in a supplier
 * for resumeOrRequestPlayback, chooses the thread's trace span, and returns a TracePropagation
 * object that holds both without running it.
 */
package unnamed;

import com.google.apps.tiktok.tracing.TracePropagation$$ExternalSyntheticLambda17;
import com.google.common.base.Supplier;

import java.util.function.Function;

/**
 * Wraps a request so that it has a valid trace context.
 */
public final class TracedRequestFunction implements Function {
    public final PlaybackRequesterImpl taskHandler;
    public final PlaybackStateValue options;

    public TracedRequestFunction(PlaybackRequesterImpl taskHandler, PlaybackStateValue options) {
        this.taskHandler = taskHandler;
        this.options = options;
    }

    @Override
    public Object apply(Object request) {
        StreamingWatchRequest watchRequest = (StreamingWatchRequest) request;
        // Nothing runs here; resumeOrRequestPlayback is called only when get is invoked on the
        // returned object.
        Supplier supplier = () -> {
            return taskHandler.resumeOrRequestPlayback(watchRequest, options);
        };
        long baseTime = TaskWrapper.baseTime;
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan current = threadState.currentSpan;
        // Without a usable trace on this thread, one is created for it.
        TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
        // The span is chosen when apply runs, not when get is later called on the result.
        return new TracePropagation$$ExternalSyntheticLambda17(trace, supplier);
    }
}
