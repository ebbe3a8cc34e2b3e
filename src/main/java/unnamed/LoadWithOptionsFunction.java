package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Stores the group record with its options, turns the outcome into a Result3, then passes it with
 * the incoming Result3 to OptionsSaveTask.
 */
public final class LoadWithOptionsFunction implements AsyncFunction {
    public final MddMigratingStore service;
    public final GroupRecord request;
    public final FileGroup options;

    public LoadWithOptionsFunction(MddMigratingStore service, GroupRecord request, FileGroup options) {
        this.service = service;
        this.request = request;
        this.options = options;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        MddMigratingStore service = this.service;
        GroupRecord request = this.request;
        FileGroup options = this.options;
        Result3 result = (Result3) encodedInput;

        // putGroup must return a DelegatingFuture; otherwise the cast below throws
        // ClassCastException synchronously from apply.
        ListenableFuture optionsLookup = service.fileStoreCopy.putGroup(request, options);

        // Wrap the value as a successful result, inside the current trace.
        SuccessResultMapper successMapper = new SuccessResultMapper();
        long traceEpoch = Tracing.epoch;
        TraceStateLocal currentState = TraceContext.current;
        TraceState successState = (TraceState) currentState.get();
        TraceSpan successSpan = successState.span;
        // Spans are captured when the chain is built; an absent or NONE span falls back to
        // SpanResolver.
        TraceSpan successTrace = successSpan == null || successSpan == RootSpans.NONE
                ? SpanResolver.resolve(successState) : successSpan;
        Executor executor = service.executor;
        TracedFunction successFunction = new TracedFunction(successTrace, successMapper);
        int transformMarker = TransformSupport.marker;
        TransformingFuture success = new TransformingFuture(optionsLookup, successFunction);
        Executor directExecutor = MoreExecutors.directExecutor();
        Executor successExecutor;
        // The listener is attached to the wrapped delegate, not to optionsLookup itself, so the
        // inner future's completion triggers the mapper.
        if (executor == directExecutor) {
            successExecutor = executor;
        } else {
            successExecutor = runnable -> ExecutorUtil.executeOrFail(executor, success, runnable);
        }
        ((DelegatingFuture) optionsLookup).delegate.addListener(success, successExecutor);

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.span;
        TraceSpan failureTrace = failureSpan == null || failureSpan == RootSpans.NONE
                ? SpanResolver.resolve(failureState) : failureSpan;
        TracedFunction failureFunction = new TracedFunction(failureTrace, failureMapper);
        int catchingMarker = CatchingSupport.marker;
        // Only Exception subclasses become Result3(false, null, e), so OptionsSaveTask receives a
        // Result3 on both paths.
        ExceptionMappingFuture failure = new ExceptionMappingFuture(success, Exception.class, failureFunction);
        Executor failureExecutor;
        if (executor == directExecutor) {
            failureExecutor = executor;
        } else {
            failureExecutor = runnable -> ExecutorUtil.executeOrFail(executor, failure, runnable);
        }
        success.addListener(failure, failureExecutor);

        // Continue with the save step.
        OptionsSaveTask saveTask = new OptionsSaveTask(service, result);
        TraceState saveState = (TraceState) currentState.get();
        TraceSpan saveSpan = saveState.span;
        TraceSpan saveTrace = saveSpan == null || saveSpan == RootSpans.NONE
                ? SpanResolver.resolve(saveState) : saveSpan;
        TracedAsyncFunction tracedSave = new TracedAsyncFunction(saveTrace, saveTask);
        // Returned without waiting; it completes with OptionsSaveTask's future.
        AsyncTransformingFuture saved = new AsyncTransformingFuture(failure, tracedSave);
        failure.addListener(saved, executor != directExecutor
                ? (runnable -> ExecutorUtil.executeOrFail(executor, saved, runnable))
                : executor);
        return saved;
    }
}
