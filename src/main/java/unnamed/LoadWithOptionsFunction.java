/*
 * Stores a group record with its FileGroup options through the file store, then turns the outcome
 * into a Result3 and chains an options save step. The putGroup future is mapped directly on the
 * service executor, without a store-executor stage. Success becomes a Result3 that carries the
 * value, and an Exception becomes a failed Result3. OptionsSaveTask receives that Result3 together
 * with the Result3 passed into apply. Each callback is wrapped with a span captured from the
 * thread-local trace state when the chain is built.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class LoadWithOptionsFunction implements AsyncFunction {
    public final RemoteStore service;
    public final GroupRecord request;
    /**
     * Passed to putGroup unchanged together with the request; this class does not read or check
     * it.
     */
    public final FileGroup options;

    public LoadWithOptionsFunction(RemoteStore service, GroupRecord request, FileGroup options) {
        this.service = service;
        this.request = request;
        this.options = options;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        RemoteStore service = this.service;
        GroupRecord request = this.request;
        FileGroup options = this.options;
        Result3 result = (Result3) encodedInput;

        // The store write begins immediately, so if putGroup throws, the exception leaves apply
        // instead of becoming a failed Result3.
        ListenableFuture optionsLookup = service.fileStoreCopy.putGroup(request, options);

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
        ListenableFuture success = Futures.transform(optionsLookup, successFunction, executor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.currentSpan;
        TraceSpan failureTrace = failureSpan == null || failureSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureSpan;
        ContextPropagatingCallback failureFunction = new ContextPropagatingCallback(failureTrace, failureMapper);
        // A failed putGroup skips the success mapper and becomes a failed Result3 here; a
        // successful Result3 is left as it is.
        ListenableFuture failure = Futures.catching(success, Exception.class, failureFunction, executor);

        // Continue with the save step.
        OptionsSaveTask saveTask = new OptionsSaveTask(service, result);
        TraceState saveState = (TraceState) currentState.get();
        TraceSpan saveSpan = saveState.currentSpan;
        TraceSpan saveTrace = saveSpan == null || saveSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(saveState) : saveSpan;
        ContextCallable3 tracedSave = new ContextCallable3(saveTrace, saveTask);
        // The save task's returned future is flattened into saved, which is what apply hands back.
        ListenableFuture saved = Futures.transformAsync(failure, tracedSave, executor);
        return saved;
    }
}
