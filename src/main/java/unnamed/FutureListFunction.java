/*
 * Takes a list of GroupRecord objects and, for each one not marked excluded, fetches its group
 * state and chains a RefreshCheckFunction built with the stored flag and async function. It
 * gathers all those futures into a GatheringFuture with the flag false, together with a traced
 * NullCallable4 and the service executor. Each per-record step runs on the service executor under
 * the current trace span, or under a new root span when none is set.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FutureListFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final boolean ignoreErrors;
    public final AsyncFunction function;

    public FutureListFunction(SharedFileManager service, boolean ignoreErrors, AsyncFunction function) {
        this.service = service;
        this.ignoreErrors = ignoreErrors;
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // The input must be a List of GroupRecord. An empty list, or one holding only excluded
        // records, produces a gathering future over no inputs.
        List groupRecords = (List) o;
        List futures = new ArrayList<>();
        Iterator iterator = groupRecords.iterator();
        SharedFileManager service;
        while (true) {
            // The service field is copied into the local on every pass, so the local is also set
            // after the loop, where the gathering step needs its executor.
            service = this.service;
            if (!iterator.hasNext()) {
                break;
            }
            GroupRecord groupRecord = (GroupRecord) iterator.next();
            // Excluded records get no future at all, so they are left out of the gathered result.
            if (!groupRecord.excluded) {
                AsyncFunction asyncFunction = this.function;
                boolean ignoreErrors = this.ignoreErrors;
                ListenableFuture future = service.groups.getGroupState(groupRecord);
                RefreshCheckFunction refreshCheckFunction = new RefreshCheckFunction(service, ignoreErrors, groupRecord, asyncFunction);
                Executor executor = service.executor;
                long timeout = TaskWrapper.baseTime;
                TraceState frame = (TraceState) TraceRegistry.current.get();
                TraceSpan span = frame.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(frame);
                }
                ContextCallable3 tracedFunction = new ContextCallable3(span, refreshCheckFunction);
                futures.add(Futures.transformAsync(future, tracedFunction, executor));
            }
        }
        // FutureList is built with false and an ImmutableList.copyOf the futures, and both values
        // are read back from it below to build the GatheringFuture.
        FutureList futureList = new FutureList(false, ImmutableList.copyOf(futures));
        NullCallable4 nullCallable4 = new NullCallable4();
        Executor executor = service.executor;
        long timeout = TaskWrapper.baseTime;
        TraceState frame = (TraceState) TraceRegistry.current.get();
        TraceSpan span = frame.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
        // NullCallable4 is wrapped with the active span in a CallableFuture, which the
        // GatheringFuture receives along with the listed futures and the executor.
        CallableFuture callableFuture = new CallableFuture(activeSpan, nullCallable4);
        ImmutableList listedFutures = futureList.futures;
        boolean allMustSucceed = futureList.allMustSucceed;
        return new GatheringFuture(listedFutures, allMustSucceed, executor, callableFuture);
    }
}
