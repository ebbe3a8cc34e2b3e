/*
 * When called, submits an ItemSyncCallable for the stored GroupRecord to the service executor as a
 * traced ListenableFutureTask. It then chains a ProcessGroupFunction, holding the stored function
 * and item list, onto that task. The returned future completes after the sync job and the
 * processing step, in that order, and fails if either one fails.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class ItemSyncTask implements AsyncCallable {
    public final SharedFileManager service;
    public final GroupRecord item;
    public final AsyncFunction function;
    public final List items;

    public ItemSyncTask(SharedFileManager service, GroupRecord item, AsyncFunction function, List items) {
        this.service = service;
        this.item = item;
        this.function = function;
        this.items = items;
    }

    @Override
    public final ListenableFuture call() {
        SharedFileManager service = this.service;
        GroupRecord item = this.item;
        ItemSyncCallable backgroundSyncJob = new ItemSyncCallable(service, item);
        long timeout = TaskWrapper.baseTime;
        ThreadLocal traceLocal = TraceRegistry.current;
        TraceState frame = (TraceState) traceLocal.get();
        TraceSpan span = frame.currentSpan;
        // A null or no-op span is replaced by a root span created from the current frame.
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
        Executor executor = service.executor;
        List items = this.items;
        AsyncFunction function = this.function;
        // TaskCallable pairs the span chosen above with the sync job, and the task wraps it so the
        // executor can run it.
        TaskCallable taskCallable = new TaskCallable(activeSpan, backgroundSyncJob);
        ListenableFutureTask task = new ListenableFutureTask(taskCallable);
        // The task is started here, before the next step is chained, so the sync work begins
        // whether or not anyone waits on the returned future.
        executor.execute(task);
        ProcessGroupFunction processGroupFunction = new ProcessGroupFunction(service, item, function, items);
        TraceState processFrame = (TraceState) traceLocal.get();
        TraceSpan processSpan = processFrame.currentSpan;
        // The frame is read again for the second step and gets the same root-span fallback.
        TraceSpan activeProcessSpan = processSpan == null || processSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(processFrame) : processSpan;
        ContextCallable3 tracedFunction = new ContextCallable3(activeProcessSpan, processGroupFunction);
        return Futures.transformAsync(task, tracedFunction, executor);
    }
}
