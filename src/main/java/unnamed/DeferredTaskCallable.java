/*
 * Submits a DeferredTask, built from AsyncUtils and the forceNow flag, through the AsyncUtils
 * sequencer onto its executor, and returns the resulting future. AsyncUtils is initialized first,
 * on the calling thread. The task is then wrapped so that it runs under the caller's current trace
 * span, or under a new root span when no real span is active.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredTaskCallable implements bbfl {
    public final AsyncUtils asyncUtils;
    public final boolean forceNow;

    public DeferredTaskCallable(AsyncUtils asyncUtils, boolean forceNow) {
        this.asyncUtils = asyncUtils;
        this.forceNow = forceNow;
    }

    @Override
    public final ListenableFuture a() {
        AsyncUtils asyncUtils = this.asyncUtils;
        asyncUtils.ensureInitialized();
        boolean forceNow = this.forceNow;
        DeferredTask task = new DeferredTask(asyncUtils, forceNow);
        long initialValue = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        // Keep the current trace unless there is none
        TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        return TaskSubmitter.submit(asyncUtils.sequencer, new TracedAsyncCallable(trace, task), asyncUtils.executor);
    }
}
