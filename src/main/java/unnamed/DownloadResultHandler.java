/*
 * Async step that reacts to the download result for one file group. SUCCESS completes at once with
 * null. Any other result logs an event through the logger's sink and may clear the group's
 * metadata. It then runs a StatusCleanupFunction on the manager's executor under the current trace
 * span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DownloadResultHandler implements AsyncFunction {
    public final FileGroupManager2 store;
    public final DownloadLogger logger;
    public final FileGroup group;
    public final FileGroupKey groupKey;

    public DownloadResultHandler(FileGroupManager2 fileGroupManager2, DownloadLogger downloadLogger, FileGroup fileGroup, FileGroupKey fileGroupKey) {
        this.store = fileGroupManager2;
        this.logger = downloadLogger;
        this.group = fileGroup;
        this.groupKey = fileGroupKey;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        DownloadResult result = (DownloadResult) obj;
        ListenableFuture listenableFuture;
        if (result != DownloadResult.SUCCESS) {
            FileGroupKey groupKey = this.groupKey;
            FileGroup fileGroup = this.group;
            DownloadLogger logger = this.logger;
            FileGroupManager2 store = this.store;
            // Logs the group's name, version, timestamp and etag under event code 1008 before any
            // cleanup starts.
            logger.sink.logDownload(1008, fileGroup.groupName, fileGroup.version, fileGroup.timestamp, fileGroup.etag);
            Boolean b1 = Boolean.TRUE;
            // Starts from an already completed TRUE, so the cleanup step still has an input when
            // the group is kept pending.
            ListenableFuture transform = Futures.immediateFuture(b1);
            // FAILURE_KEEP_PENDING skips clearGroup and leaves the group's metadata in place;
            // every other failure replaces the TRUE future with the result of clearing the group.
            if (result != DownloadResult.FAILURE_KEEP_PENDING) {
                transform = store.groupMetadata.clearGroup(groupKey);
            }
            AsyncFunction cleanup = new StatusCleanupFunction(store, groupKey);
            Executor executor = store.executor;
            long taskId = TaskWrapper.baseTime;
            // Takes the thread's current span, or a new root when there is none or it is the no-op
            // span, so the cleanup callback runs inside a trace.
            TraceState state2 = (TraceState) TraceRegistry.current.get();
            TraceSpan span2 = state2.currentSpan;
            if (span2 == null || span2 == NoopTrace.INSTANCE) {
                span2 = RootTrace.createRoot(state2);
            }
            ContextCallable3 callable4 = new ContextCallable3(span2, cleanup);
            // The cleanup waits for the clear or the immediate TRUE. A failed clear fails the
            // returned future without running the cleanup.
            ListenableFuture trans = Futures.transformAsync(transform, callable4, executor);
            listenableFuture = trans;
        } else {
            listenableFuture = Futures.immediateFuture(null);
        }
        return listenableFuture;
    }
}
