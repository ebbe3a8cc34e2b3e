/*
 * Picks the next step of a transfer from a SharedStorageStatus, using the DownloadProgress held by
 * a stored future that must already be done. Ordinal 1 starts a transfer from the progress
 * location with code 3 and passes its result through BooleanIgnoringFunction. Ordinal 3 starts a
 * transfer from the key's location with code 4, followed by a StageFunction for stage 4. Ordinal 4
 * with a completed download and key mode 1 retries with stage 6, and every other case finishes at
 * once with null. Chained steps run on the service executor under the current trace span, or under
 * a new root span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class StatusDispatchFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final FileKey item;
    public final FileRecord group;
    public final ListenableFuture pendingFuture;
    public final FileToken config;

    public StatusDispatchFunction(SharedFileManager service, FileKey item, FileRecord group, ListenableFuture pendingFuture, FileToken config) {
        this.service = service;
        this.item = item;
        this.group = group;
        this.pendingFuture = pendingFuture;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) throws Exception {
        SharedStorageStatus status = (SharedStorageStatus) o;
        // Calling name() makes a null status throw NullPointerException here.
        status.name();
        FileKey item = this.item;
        String fileId = item.fileId;
        FileRecord group = this.group;
        String groupName = group.groupName;
        Random random = RandomSource.random;
        Future pending = this.pendingFuture;
        boolean done = pending.isDone();
        int policy = 0;
        // The pending future is not waited on. If it has not finished, this throws
        // IllegalStateException instead of blocking.
        if (!done) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", pending));
        }
        FileToken config = this.config;
        SharedFileManager service = this.service;
        // getDone rethrows a failure of the pending future as ExecutionException, which apply
        // passes on through its throws clause.
        DownloadProgress downloadProgress = (DownloadProgress) Futures.getDone(pending);
        int ordinal = status.ordinal();
        ListenableFuture chained;
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    DownloadState state = DownloadState.fromCode(downloadProgress.statusCode);
                    // A status code that fromCode maps to null is treated as NONE, so only a code
                    // mapping to DOWNLOAD_COMPLETE can lead to the retry.
                    if ((state == null ? DownloadState.NONE : state) == DownloadState.DOWNLOAD_COMPLETE) {
                        int mode = item.mode;
                        // policy stays 0 for modes other than 0 and 1, becomes 1 for mode 0 and 2
                        // for mode 1; only 2 leads to the retry.
                        if (mode != 0) {
                            if (mode == 1) {
                                policy = 2;
                            }
                        } else {
                            policy = 1;
                        }
                        if (policy != 0 && policy == 2) {
                            return service.retryWithStage(group, item, config, downloadProgress, 6);
                        }
                    }
                }
                String currentFileId = item.fileId;
                String currentGroupName = group.groupName;
                // Example: ordinal 4 with a completed download but mode 0, or any ordinal such as
                // 0, ends here with a null result and starts nothing.
                return Futures.immediateFuture(null);
            }
            // Ordinal 3 transfers from the key's location at the record's version, whereas ordinal
            // 1 below uses the progress location.
            ListenableFuture startTransfer = service.startTransfer(group, item, downloadProgress, config, item.location, group.version, 4);
            StageFunction stageFunction = new StageFunction(service, 4, group, item, config);
            Executor executor = service.executor;
            long timeout = TaskWrapper.baseTime;
            TraceState frame = (TraceState) TraceRegistry.current.get();
            TraceSpan span = frame.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, stageFunction);
            chained = Futures.transformAsync(startTransfer, tracedFunction, executor);
        } else {
            ListenableFuture startTransfer = service.startTransfer(group, item, downloadProgress, config, downloadProgress.location, group.version, 3);
            BooleanIgnoringFunction booleanIgnoringFunction = new BooleanIgnoringFunction();
            Executor executor = service.executor;
            long timeout = TaskWrapper.baseTime;
            TraceState frame = (TraceState) TraceRegistry.current.get();
            TraceSpan span = frame.currentSpan;
            // A null or no-op span is replaced by a root span created from the current frame.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, booleanIgnoringFunction);
            chained = Futures.transformAsync(startTransfer, tracedFunction, executor);
        }
        return chained;
    }
}
