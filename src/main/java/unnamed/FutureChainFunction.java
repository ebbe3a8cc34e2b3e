/*
 * Chains the watch-next step onto a captured future. Given a StreamingWatchRequest, it builds a
 * WatchNextFutureFunction2 from the stored helper, descriptor, options, video id and delegate. It
 * wraps that step in the current trace span and runs it on the helper's executor once the captured
 * future completes. The input request is only cast, never read, so its own fields do not reach the
 * chained step.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class FutureChainFunction implements Function {
    public final PlaybackHelper helper;
    public final ListenableFuture future;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStateValue options;
    public final String videoId;
    public final Function delegate;

    public FutureChainFunction(PlaybackHelper helper, ListenableFuture future, PlaybackStartDescriptor descriptor, PlaybackStateValue options, String videoId, Function delegate) {
        this.helper = helper;
        this.future = future;
        this.descriptor = descriptor;
        this.options = options;
        this.videoId = videoId;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        StreamingWatchRequest swr = (StreamingWatchRequest) input;
        PlaybackHelper helper_ = helper;

        WatchNextFutureFunction2 wnf = new WatchNextFutureFunction2(helper_, descriptor, options, videoId, delegate);
        ListenableFuture future_ = future;

        long taskId = TaskWrapper.id;
        // When there is no span, or only the no-op span, a new root span is created for the trace
        // state. This way the chained step still runs inside a real span.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = traceState.currentSpan;
        TraceSpan trace2;
        if (trace == null || trace == NoopTrace.INSTANCE) {
            trace2 = RootTrace.createRoot(traceState);
        } else {
            trace2 = trace;
        }
        ContextCallable3 contextCallable = new ContextCallable3(trace2, wnf);

        Executor executor = helper_.executor;

        // Throws NullPointerException before chaining if the helper has no executor. The returned
        // future completes only after the captured one does and the chained step finishes.
        return Futures.transformAsync(future_, contextCallable, executor);
    }
}
