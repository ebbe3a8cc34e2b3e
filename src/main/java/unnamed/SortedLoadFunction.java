/*
 * Reads all groups from the file store, turns the outcome into a Result3, and finishes with a
 * sorted list fetch. The getAllGroups future is mapped on the service executor to a successful
 * Result3, or an Exception is mapped to a failed one. SortedFetchListFunction then gets the
 * incoming Result3, the comparator and that mapped Result3. Through it, the chain ends in
 * reportAndUnwrapList with code 1092. Each callback is wrapped with a span read from the
 * thread-local trace state when the chain is built.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;
import java.util.concurrent.Executor;

public final class SortedLoadFunction implements AsyncFunction {
    public final RemoteStore service;
    /**
     * Not used by this class itself; it is handed to SortedFetchListFunction, which passes it on
     * to reportAndUnwrapList.
     */
    public final Comparator comparator;

    public SortedLoadFunction(RemoteStore service, Comparator comparator) {
        this.service = service;
        this.comparator = comparator;
    }

    @Override
    public final ListenableFuture apply(Object filterInput) {
        RemoteStore service = this.service;
        Result3 result = (Result3) filterInput;

        // The read starts at build time; an exception thrown by getAllGroups leaves apply
        // directly.
        ListenableFuture lookup = service.fileStoreCopy.getAllGroups();

        // Wrap the value as a successful result, inside the current trace.
        SuccessResultMapper successMapper = new SuccessResultMapper();
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal currentState = TraceRegistry.current;
        TraceState successState = (TraceState) currentState.get();
        TraceSpan successSpan = successState.currentSpan;
        // Spans are captured when the chain is built; an absent or NONE span falls back to
        // a missing root.
        TraceSpan successTrace = successSpan == null || successSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(successState) : successSpan;
        Executor executor = service.executor;
        ContextPropagatingCallback successFunction = new ContextPropagatingCallback(successTrace, successMapper);
        ListenableFuture success = Futures.transform(lookup, successFunction, executor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.currentSpan;
        TraceSpan failureTrace = failureSpan == null || failureSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureSpan;
        ContextPropagatingCallback failureFunction = new ContextPropagatingCallback(failureTrace, failureMapper);
        // Whether the read succeeded or failed with an Exception, fallback completes with a
        // Result3 for the fetch stage.
        ListenableFuture fallback = Futures.catching(success, Exception.class, failureFunction, executor);
        Comparator comparator = this.comparator;

        // Continue with the sorted fetch.
        SortedFetchListFunction fetchList = new SortedFetchListFunction(service, result, comparator);
        TraceState fetchState = (TraceState) currentState.get();
        TraceSpan fetchSpan = fetchState.currentSpan;
        TraceSpan fetchTrace = fetchSpan == null || fetchSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(fetchState) : fetchSpan;
        ContextCallable3 tracedFetch = new ContextCallable3(fetchTrace, fetchList);
        // The fetch stage's future is flattened into fetched, so apply completes only with the
        // sorted list result.
        ListenableFuture fetched = Futures.transformAsync(fallback, tracedFetch, executor);
        return fetched;
    }
}
