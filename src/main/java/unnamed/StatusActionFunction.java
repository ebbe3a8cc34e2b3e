/*
 * Chooses the next step of a transfer from a SharedStorageStatus by switching on its ordinal.
 * Ordinal 1 starts a transfer from the progress location with code 27, then a PendingRetryHandler,
 * but only when the record's version is newer than the progress version. Ordinal 3 starts a
 * transfer from the key's location with code 5, then a StageFunction for stage 5. Ordinal 4 with
 * key mode 1 retries with stage 7. Every other case records event 16 for mode 1 and then runs the
 * token lookup, TimedFunction and status update chain.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;

public final class StatusActionFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final FileKey item;
    public final FileRecord group;
    public final DownloadProgress resource;
    public final FileToken config;

    public StatusActionFunction(SharedFileManager service, FileKey item, FileRecord group, DownloadProgress resource, FileToken config) {
        this.service = service;
        this.item = item;
        this.group = group;
        this.resource = resource;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        SharedStorageStatus status = (SharedStorageStatus) o;
        // Calling name() makes a null status fail with NullPointerException before any branch is
        // taken.
        status.name();
        FileKey item = this.item;
        String fileId = item.fileId;
        FileRecord group = this.group;
        String groupName = group.groupName;
        Random random = RandomSource.random;
        int ordinal = status.ordinal();
        SharedFileManager service = this.service;
        FileToken config = this.config;
        DownloadProgress resource = this.resource;
        // policy starts at 1, the value used for mode 0; below it becomes 2 for mode 1 and 0 for
        // any other mode.
        int policy = 1;
        ListenableFuture chained;
        // Ordinal 1 goes to the else branch and ordinal 3 drops to the transfer below the inner
        // block. Every other ordinal reaches the token chain, and ordinal 4 first checks for a
        // mode-1 retry.
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    int mode = item.mode;
                    int modePolicy;
                    if (mode != 0) {
                        if (mode != 1) {
                            modePolicy = 0;
                        } else {
                            modePolicy = 2;
                        }
                    } else {
                        modePolicy = 1;
                    }
                    // Only modePolicy 2, which comes from key mode 1, leads to the retry, and that
                    // future is returned directly. Mode 0 and all other modes fall through to the
                    // generic path.
                    if (modePolicy != 0 && modePolicy == 2) {
                        return service.retryWithStage(group, item, config, resource, 7);
                    }
                }
                // Example: ordinal 4 with mode 0 gets policy 1 here and records no event, while
                // ordinal 0 with mode 1 gets policy 2 and records event 16 before the chain.
                int currentMode = item.mode;
                if (currentMode != 0) {
                    if (currentMode != 1) {
                        policy = 0;
                    } else {
                        policy = 2;
                    }
                }
                if (policy != 0 && policy == 2) {
                    SharedFileManager.recordStatus(service.eventSink, group, item, 16);
                }
                String currentFileId = item.fileId;
                String currentGroupName = group.groupName;
                // The TimedFunction gets the record's version, not the version stored in the
                // progress.
                long version = group.version;
                TokenRegistry registry = service.tokenRegistry;
                ListenableFuture lookup = registry.tokenTable.lookup(config);
                TokenFunction tokenFunction = new TokenFunction(config);
                long timeout = TaskWrapper.baseTime;
                ThreadLocal traceLocal = TraceRegistry.current;
                TraceState frame = (TraceState) traceLocal.get();
                TraceSpan span = frame.currentSpan;
                // A null or no-op span is replaced by a root span made from the current frame, and
                // each later step repeats this check.
                TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
                Executor registryExecutor = registry.executor;
                ContextCallable3 tokenCallable = new ContextCallable3(activeSpan, tokenFunction);
                ListenableFuture tokenFuture = Futures.transformAsync(lookup, tokenCallable, registryExecutor);
                TimedFunction timedFunction = new TimedFunction(registry, version, config);
                TraceState timedFrame = (TraceState) traceLocal.get();
                TraceSpan timedSpan = timedFrame.currentSpan;
                TraceSpan activeTimedSpan = timedSpan == null || timedSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(timedFrame) : timedSpan;
                ContextCallable3 timedCallable = new ContextCallable3(activeTimedSpan, timedFunction);
                ListenableFuture timedFuture = Futures.transformAsync(tokenFuture, timedCallable, registryExecutor);
                StatusUpdateFunction statusUpdateFunction = new StatusUpdateFunction(service, item, group);
                Executor serviceExecutor = service.executor;
                TraceState statusFrame = (TraceState) traceLocal.get();
                TraceSpan statusSpan = statusFrame.currentSpan;
                TraceSpan activeStatusSpan = statusSpan == null || statusSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(statusFrame) : statusSpan;
                ContextCallable3 statusCallable = new ContextCallable3(activeStatusSpan, statusUpdateFunction);
                // The lookup and TimedFunction steps run on the registry executor and the status
                // update on the service executor. A failure in either earlier step skips the
                // status update.
                return Futures.transformAsync(timedFuture, statusCallable, serviceExecutor);
            }
            // Ordinal 3 restarts the transfer from the key's own location at the record's version,
            // with code 5, and the stage-5 StageFunction runs on its result on the service
            // executor.
            ListenableFuture startTransfer = service.startTransfer(group, item, resource, config, item.location, group.version, 5);
            StageFunction stageFunction = new StageFunction(service, 5, group, item, config);
            Executor executor = service.executor;
            long timeout = TaskWrapper.baseTime;
            TraceState frame = (TraceState) TraceRegistry.current.get();
            TraceSpan span = frame.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, stageFunction);
            chained = Futures.transformAsync(startTransfer, tracedFunction, executor);
        } else {
            long version = group.version;
            // Example: record version 4 against progress version 4 or higher ends the step at once
            // with null, while version 5 against 4 starts the transfer.
            if (version <= resource.version) {
                return Futures.immediateFuture(null);
            }
            String currentFileId = item.fileId;
            String currentGroupName = group.groupName;
            // This branch transfers from the location stored in the progress, unlike the ordinal 3
            // branch, and the PendingRetryHandler receives the same record version.
            ListenableFuture startTransfer = service.startTransfer(group, item, resource, config, resource.location, version, 27);
            PendingRetryHandler pendingRetryHandler = new PendingRetryHandler(service, group, item, config, version);
            Executor executor = service.executor;
            long timeout = TaskWrapper.baseTime;
            TraceState frame = (TraceState) TraceRegistry.current.get();
            TraceSpan span = frame.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, pendingRetryHandler);
            chained = Futures.transformAsync(startTransfer, tracedFunction, executor);
        }
        return chained;
    }
}
