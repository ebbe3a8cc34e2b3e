/*
 * Asks the file store to remove the group keys for a list of items, then converts the outcome into
 * a Result3 and chains a list save step. Unlike the encoding functions, there is no stage on the
 * store executor: the removeGroupKeys future goes straight to the success mapper on the service
 * executor. An Exception from the store becomes a failed Result3 instead. ListSaveTask then gets
 * that Result3 together with the Result3 passed to apply. Each callback is wrapped with a span
 * read from the thread-local trace state while the chain is assembled.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListLoadFunction implements AsyncFunction {
    public final RemoteStore service;
    /**
     * The list is used as passed in, so changes made to it before the store reads it can affect
     * which keys are removed.
     */
    public final List items;

    public ListLoadFunction(RemoteStore service, List items) {
        this.service = service;
        this.items = items;
    }

    @Override
    public final ListenableFuture apply(Object filterInput) {
        RemoteStore service = this.service;
        List items = this.items;
        Result3 result = (Result3) filterInput;

        // The removal starts here, at chain-build time, before any of the callbacks below are
        // attached.
        ListenableFuture lookup = service.fileStoreCopy.removeGroupKeys(items);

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
        // Store failures skip the success mapper and land here as failed Result3 values; a
        // successful Result3 passes through unchanged.
        ListenableFuture failure = Futures.catching(success, Exception.class, failureFunction, executor);

        // Continue with the save step.
        ListSaveTask saveTask = new ListSaveTask(service, result);
        TraceState saveState = (TraceState) currentState.get();
        TraceSpan saveSpan = saveState.currentSpan;
        TraceSpan saveTrace = saveSpan == null || saveSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(saveState) : saveSpan;
        ContextCallable3 tracedSave = new ContextCallable3(saveTrace, saveTask);
        // The save step runs only after the mapping settles, and its returned future is flattened
        // into saved.
        ListenableFuture saved = Futures.transformAsync(failure, tracedSave, executor);
        return saved;
    }
}
