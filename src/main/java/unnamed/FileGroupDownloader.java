/*
 * Async step that starts downloads for the files of a resolved file group and combines their
 * outcomes. It first settles on a retry policy. For each eligible file spec it maps the group
 * priority to a level, builds a DownloadTarget and obtains one future per file. On SDK 30 and
 * above that future comes from a traced chain of schedule, fallback, status check, decision,
 * recovery and runner stages; on older versions it comes directly from the engine's downloadFile.
 * All per-file futures are awaited together and handed, with the fallback function, to a
 * DownloadResultsCombiner.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Build;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

public final class FileGroupDownloader implements AsyncFunction {
    public final FileGroupManager2 store;
    public final RetryPolicy policy;
    public final FileGroupKey groupKey;
    /**
     * Handed on to the results combiner; apply here never calls it directly.
     */
    public final AsyncFunction fallback;

    public FileGroupDownloader(FileGroupManager2 fileGroupManager2, RetryPolicy retryPolicy, FileGroupKey fileGroupKey, AsyncFunction asyncFunction) {
        this.store = fileGroupManager2;
        this.policy = retryPolicy;
        this.groupKey = fileGroupKey;
        this.fallback = asyncFunction;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        FileGroup fileGroup = (FileGroup) obj;
        RetryPolicy retryPolicy = this.policy;
        // Precedence is the constructor's policy, then the group's own retryPolicy, then
        // RetryPolicy.DEFAULT.
        if (retryPolicy == null) {
            retryPolicy = fileGroup.retryPolicy;
            if (retryPolicy == null) {
                retryPolicy = RetryPolicy.DEFAULT;
            }
        }
        RetryPolicy retryPolicy2 = retryPolicy;
        // Holds one future per eligible file in the group's file order; the same list instance is
        // also given to the combiner.
        List list = new ArrayList();
        Iterator it = fileGroup.files.iterator();
        FileGroupManager2 store;
        FileGroupKey groupKey;
        // groupKey and store are read on every pass and keep their values after the break, so the
        // combining code below has them even for a group with no files.
        while (true) {
            groupKey = this.groupKey;
            store = this.store;
            if (!it.hasNext()) {
                break;
            }
            FileSpec fileSpec = (FileSpec) it.next();
            // Specs whose type containsType matches against the "file"/"asset" set are skipped and
            // add no future to the list.
            if (!FileGroupUtils.containsType(fileSpec.type, FrozenSet.of(2, new Object[]{"file", "asset"}))) {
                int i = fileGroup.priority;
                int level = 0;
                // Priority 0 maps to level 1, 1 to 2 and 2 to 3. Any other value gives 0, which
                // the next check raises to 1; for example, priority 5 ends at level 1.
                if (i != 0) {
                    level = i != 1 ? i != 2 ? 0 : 3 : 2;
                } else {
                    level = 1;
                }
                if (level == 0) {
                    level = 1;
                }
                DownloadTarget target = DownloadTargets.toTarget(fileSpec, level);
                ListenableFuture future;
                // From SDK 30 the file goes through the engine's scheduling queue and a chain of
                // stages; older versions call the engine's downloadFile directly.
                if (Build.VERSION.SDK_INT >= 30) {
                    DownloadEngine engine = store.jobScheduler;
                    // Queues the target; TargetCallable then runs on the engine's executor once
                    // the scheduling future succeeds.
                    ListenableFuture scheduled = engine.queue.schedule(target);
                    TargetCallable targetCallable = new TargetCallable(target);
                    long taskId = TaskWrapper.baseTime;
                    // Each stage is wrapped with the current trace span, or a fresh root when none
                    // or only the no-op span is active, so every callback runs traced.
                    TraceState state1 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span1 = state1.currentSpan;
                    if (span1 == null || span1 == NoopTrace.INSTANCE) {
                        span1 = RootTrace.createRoot(state1);
                    }
                    Executor engineExecutor = engine.executor;
                    ContextCallable3 callable1 = new ContextCallable3(span1, targetCallable);
                    ListenableFuture transformed1 = Futures.transformAsync(scheduled, callable1, engineExecutor);
                    ScheduleFailureFallback scheduleFallback = new ScheduleFailureFallback(store, target, fileGroup, fileSpec);
                    Executor executor = store.executor;
                    TraceState state2 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span2 = state2.currentSpan;
                    if (span2 == null || span2 == NoopTrace.INSTANCE) {
                        span2 = RootTrace.createRoot(state2);
                    }
                    ContextCallable3 callable2 = new ContextCallable3(span2, scheduleFallback);
                    // Only a ScheduleException from the scheduling stages is handed to
                    // ScheduleFailureFallback on the manager's executor; other failures pass
                    // through unchanged.
                    ListenableFuture caught1 = Futures.catchingAsync(transformed1, ScheduleException.class, callable2, executor);
                    ListenableFutureAdapter chain1 = new ListenableFutureAdapter(caught1);
                    // The status check runs only after scheduling, or its fallback, has succeeded.
                    FileStatusCheck statusCheck = new FileStatusCheck(store, fileSpec, fileGroup);
                    TraceState state3 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span3 = state3.currentSpan;
                    if (span3 == null || span3 == NoopTrace.INSTANCE) {
                        span3 = RootTrace.createRoot(state3);
                    }
                    ListenableFuture source1 = chain1.delegate;
                    ContextCallable3 callable3 = new ContextCallable3(span3, statusCheck);
                    ListenableFuture transformed2 = Futures.transformAsync(source1, callable3, executor);
                    ListenableFutureAdapter chain2 = new ListenableFutureAdapter(transformed2);
                    // Besides the status check's result as input, the decision step receives
                    // caught1 itself and the target.
                    FileDownloadDecision downloadDecision = new FileDownloadDecision(store, fileSpec, fileGroup, caught1, target);
                    ListenableFuture source2 = chain2.delegate;
                    TraceState state4 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span4 = state4.currentSpan;
                    if (span4 == null || span4 == NoopTrace.INSTANCE) {
                        span4 = RootTrace.createRoot(state4);
                    }
                    ContextCallable3 callable4 = new ContextCallable3(span4, downloadDecision);
                    ListenableFuture transformed3 = Futures.transformAsync(source2, callable4, executor);
                    ListenableFutureAdapter chain3 = new ListenableFutureAdapter(transformed3);
                    FileErrorRecovery errorRecovery = new FileErrorRecovery(store, fileSpec, fileGroup);
                    ListenableFuture source3 = chain3.delegate;
                    TraceState state5 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span5 = state5.currentSpan;
                    if (span5 == null || span5 == NoopTrace.INSTANCE) {
                        span5 = RootTrace.createRoot(state5);
                    }
                    Class<FileCheckException> exceptionType = FileCheckException.class;
                    ContextCallable3 callable5 = new ContextCallable3(span5, errorRecovery);
                    // A FileCheckException from any earlier stage is recovered by
                    // FileErrorRecovery; the runner then receives whatever that recovery produces.
                    ListenableFuture caught2 = Futures.catchingAsync(source3, exceptionType, callable5, executor);
                    ListenableFutureAdapter chain4 = new ListenableFutureAdapter(caught2);
                    // The runner is the only stage given the group key and the resolved retry
                    // policy.
                    FileDownloadRunner downloadRunner = new FileDownloadRunner(store, groupKey, fileGroup, fileSpec, target, retryPolicy2);
                    TraceState state6 = (TraceState) TraceRegistry.current.get();
                    TraceSpan span6 = state6.currentSpan;
                    if (span6 == null || span6 == NoopTrace.INSTANCE) {
                        span6 = RootTrace.createRoot(state6);
                    }
                    ContextCallable3 callable6 = new ContextCallable3(span6, downloadRunner);
                    ListenableFuture transformed4 = Futures.transformAsync(chain4, callable6, executor);
                    future = transformed4;
                } else {
                    // An exception thrown while starting the download becomes a failed future for
                    // this file, so the loop goes on and the other files still start.
                    try {
                        DownloadEngine engine = store.jobScheduler;
                        int version = fileGroup.version;
                        long timestamp = fileGroup.timestamp;
                        String etag = fileGroup.etag;
                        int groupFlags = fileGroup.groupFlags;
                        ExtraData extraData = fileGroup.extraData;
                        DownloadConfig downloadConfig = fileGroup.downloadConfig;
                        // An unset download config falls back to DownloadConfig.DEFAULT_INSTANCE.
                        if (downloadConfig == null) {
                            downloadConfig = DownloadConfig.DEFAULT_INSTANCE;
                        }
                        future = engine.downloadFile(groupKey, version, timestamp, etag, fileSpec, target, retryPolicy2, groupFlags, extraData, downloadConfig);
                    } catch (RuntimeException e) {
                        // The failure has severity 2, code UNKNOWN_ERROR and the caught
                        // RuntimeException as its cause.
                        ErrorBuilder2 builder = new ErrorBuilder2();
                        builder.severity = 2;
                        builder.code = ErrorCode.UNKNOWN_ERROR;
                        builder.cause = e;
                        Throwable request = builder.build();
                        future = Futures.immediateFailedFuture(request);
                    }
                }
                list.add(future);
            }
        }
        AsyncFunction fallback = this.fallback;
        // The futures are copied into an immutable list for waiting; the combiner keeps the
        // original list to look at each file's result.
        ImmutableList futures = ImmutableList.copyOf(list);
        FutureCombiner combiner = new FutureCombiner(false, futures);
        DownloadResultsCombiner resultsCombiner = new DownloadResultsCombiner(store, groupKey, fallback, list);
        Executor executor = store.executor;
        long taskId = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan span = state.currentSpan;
        TraceSpan traceSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
        ContextCombiner combinerCallable = new ContextCombiner(traceSpan, resultsCombiner);
        ImmutableList combinedFutures = combiner.futures;
        boolean allMustSucceed = combiner.allMustSucceed;
        // whenAllComplete waits for every file future, whether it succeeds or fails, so one
        // failure does not cut the others short. The combiner then runs on the manager's executor,
        // and with no eligible files it runs at once.
        return Futures.whenAllComplete(combinedFutures).call(combinerCallable, executor);
    }
}
