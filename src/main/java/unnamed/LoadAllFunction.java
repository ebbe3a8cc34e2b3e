/*
 * Runs a collecting listener through the file store's task runner and turns the outcome into a
 * Result3 before a sorted save step. The listener adapter is wrapped with the caller's span and
 * submitted with runAsync on the store executor. Its result is then mapped to a successful Result3
 * on the service executor, or an Exception is mapped to a failed one. SortedSaveTask receives that
 * Result3 along with the Result3 given to apply. No record or input data is read here beyond the
 * incoming Result3.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class LoadAllFunction implements AsyncFunction {
    /**
     * Supplies both the store, through fileStoreCopy, and the service executor that runs the
     * mapping and save stages.
     */
    public final RemoteStore service;

    public LoadAllFunction(RemoteStore service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        Result3 result = (Result3) encodedInput;

        // Run the listener adapter through the store, inside the current trace.
        CollectingListener logging = new CollectingListener();
        ListenerAdapter adapter = new ListenerAdapter(logging);
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal currentState = TraceRegistry.current;
        TraceState listenState = (TraceState) currentState.get();
        TraceSpan listenSpan = listenState.currentSpan;
        // The span is captured now, when the chain is built, so the adapter runs in the caller's
        // trace on the store thread. An absent or NONE span falls back to a missing root.
        TraceSpan listenTrace = listenSpan == null || listenSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(listenState) : listenSpan;
        RemoteStore service = this.service;
        ContextCallable3 listenFunction = new ContextCallable3(listenTrace, adapter);
        // Unlike the transform-based stages, the traced adapter is handed to the task runner
        // itself, with the store executor as its executor.
        ListenableFuture listening = service.fileStoreCopy.taskRunner.runAsync(
                listenFunction,
                service.fileStoreCopy.executor);

        // Wrap the value as a successful result.
        SuccessResultMapper successMapper = new SuccessResultMapper();
        TraceState successState = (TraceState) currentState.get();
        TraceSpan successSpan = successState.currentSpan;
        TraceSpan successTrace = successSpan == null || successSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(successState) : successSpan;
        Executor executor = service.executor;
        ContextPropagatingCallback successFunction = new ContextPropagatingCallback(successTrace, successMapper);
        ListenableFuture uriList = Futures.transform(listening, successFunction, executor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.currentSpan;
        TraceSpan failureTrace = failureSpan == null || failureSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureSpan;
        ContextPropagatingCallback failureFunction = new ContextPropagatingCallback(failureTrace, failureMapper);
        // Both paths give the save step a Result3, whether the listening future succeeded or
        // failed with an Exception.
        ListenableFuture mapped = Futures.catching(uriList, Exception.class, failureFunction, executor);

        // Continue with the save step.
        SortedSaveTask saveTask = new SortedSaveTask(service, result);
        TraceState saveState = (TraceState) currentState.get();
        TraceSpan saveSpan = saveState.currentSpan;
        TraceSpan saveTrace = saveSpan == null || saveSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(saveState) : saveSpan;
        ContextCallable3 tracedSave = new ContextCallable3(saveTrace, saveTask);
        // transformAsync flattens the save task's future into saved, so the chain ends when the
        // sorted save ends.
        ListenableFuture saved = Futures.transformAsync(mapped, tracedSave, executor);
        return saved;
    }
}
