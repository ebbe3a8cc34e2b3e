/*
 * Async step that reschedules a single file download when the incoming flag is false. It queues
 * the target on the engine and runs a TargetCallable, then a RetryDelayFunction with the captured
 * expiry, both on the engine's executor. Last, a PostRetryFunction for the file and group runs on
 * the manager's executor. Each stage runs under the current trace span, or a new root when none or
 * only the no-op span is active. A true flag skips all of this and completes with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PendingRetryHandler implements AsyncFunction {
    public final FileGroupManager2 store;
    public final FileGroup group;
    public final FileSpec file;
    public final DownloadTarget target;
    /**
     * Used only by RetryDelayFunction, together with the engine and the target.
     */
    public final long expiry;

    public PendingRetryHandler(FileGroupManager2 store, FileGroup group, FileSpec file, DownloadTarget target, long expiry) {
        this.store = store;
        this.group = group;
        this.file = file;
        this.target = target;
        this.expiry = expiry;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        boolean isPending = (Boolean) obj;
        // The stages run strictly in order; each starts only after the previous future succeeds.
        // The first failure fails the returned future without running the later stages.
        if (!isPending) {
            DownloadTarget target = this.target;
            FileGroupManager2 store = this.store;
            DownloadEngine engine = store.jobScheduler;
            ListenableFuture inner = engine.queue.schedule(target);
            TargetCallable async2 = new TargetCallable(target);
            long taskId = TaskWrapper.baseTime;
            TraceState state1 = TraceRegistry.get();
            TraceSpan span1 = state1.currentSpan;
            if (span1 == null || span1 == NoopTrace.INSTANCE) {
                span1 = RootTrace.createRoot(state1);
            }
            Executor executor = engine.executor;
            ContextCallable3 callable3 = new ContextCallable3(span1, async2);
            ListenableFuture transformed3 = Futures.transformAsync(inner, callable3, executor);
            long expiry = this.expiry;
            ListenableFuture source1 = transformed3;
            AsyncFunction async3 = new RetryDelayFunction(engine, expiry, target);
            Executor executor2 = engine.executor;
            TraceState state2 = (TraceState) TraceRegistry.current.get();
            TraceSpan span2 = state2.currentSpan;
            if (span2 == null || span2 == NoopTrace.INSTANCE) {
                span2 = RootTrace.createRoot(state2);
            }
            ContextCallable3 callable4 = new ContextCallable3(span2, async3);
            ListenableFuture transformed4 = Futures.transformAsync(source1, callable4, executor2);
            FileSpec file = this.file;
            FileGroup group = this.group;
            ListenableFuture source2 = transformed4;
            AsyncFunction async4 = new PostRetryFunction(this.store, file, group);
            Executor executor3 = this.store.executor;
            TraceState state3 = (TraceState) TraceRegistry.current.get();
            TraceSpan span3 = state3.currentSpan;
            if (span3 == null || span3 == NoopTrace.INSTANCE) {
                span3 = RootTrace.createRoot(state3);
            }
            ContextCallable3 callable5 = new ContextCallable3(span3, async4);
            ListenableFuture transformed5 = Futures.transformAsync(source2, callable5, executor3);
            return transformed5;
        }
        return Futures.immediateFuture(null);
    }
}
