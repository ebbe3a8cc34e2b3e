/*
 * Encodes a group record as Base64 on the calling thread, then builds an asynchronous chain that
 * runs it through the file store and ends in a save step. The store future from taskRunner.run is
 * transformed on the store executor by a wrapper holding the encoded string. The wrapper's output
 * becomes a successful Result3 on the service executor, and any Exception raised along the way
 * becomes a failed Result3. The save task gets that Result3 along with the Result3 handed to
 * apply. Every callback carries a trace span read from the thread-local state while the chain is
 * built.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import android.util.Base64;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Guava calls apply with the previous stage's output, so the input must be a Result3. A failed
 * cast inside transformAsync surfaces as a failed future, not a thrown exception.
 */
public final class EncodeAndStoreFunction implements AsyncFunction {
    public final RemoteStore service;
    public final GroupRecord request;

    public EncodeAndStoreFunction(RemoteStore service, GroupRecord request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object filterInput) {
        RemoteStore service = this.service;
        GroupRecord request = this.request;
        Result3 result = (Result3) filterInput;

        // Flags 3 combine Base64.NO_PADDING and NO_WRAP, giving a string with no trailing '=' and
        // no line breaks. Encoding happens before any future exists, so an exception from
        // toByteArray leaves apply directly and never becomes a failed Result3.
        String encoded = Base64.encodeToString(request.toByteArray(), 3);

        ListenableFuture keyLookup = service.fileStoreCopy.taskRunner.run(null);

        // Apply the encoded value on the store's executor, inside the current trace.
        Base64Wrapper wrapper = new Base64Wrapper(encoded);
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal currentState = TraceRegistry.current;
        TraceState wrapState = (TraceState) currentState.get();
        TraceSpan wrapSpan = wrapState.currentSpan;
        // Each stage captures its span now, when the chain is built, so callbacks keep the
        // caller's trace. An absent or NONE span falls back to a missing root.
        TraceSpan wrapTrace = wrapSpan == null || wrapSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(wrapState) : wrapSpan;
        Executor storeExecutor = service.fileStoreCopy.executor;
        ContextPropagatingCallback wrapFunction = new ContextPropagatingCallback(wrapTrace, wrapper);
        // When keyLookup fails, transform skips the wrapper and forwards the failure, which the
        // catching stage below then converts.
        ListenableFuture decoded = Futures.transform(keyLookup, wrapFunction, storeExecutor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Wrap the value as a successful result.
        SuccessResultMapper successMapper = new SuccessResultMapper();
        Executor executor = service.executor;
        TraceState successState = (TraceState) currentState.get();
        TraceSpan successSpan = successState.currentSpan;
        TraceSpan successTrace = successSpan == null || successSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(successState) : successSpan;
        ContextPropagatingCallback successFunction = new ContextPropagatingCallback(successTrace, successMapper);
        ListenableFuture success = Futures.transform(decoded, successFunction, executor);

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.currentSpan;
        TraceSpan failureTrace = failureSpan == null || failureSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureSpan;
        ContextPropagatingCallback failureFunction = new ContextPropagatingCallback(failureTrace, failureMapper);
        // Only a failure whose cause is an Exception reaches the failure mapper; a successful
        // Result3 passes through untouched. Either way the save step receives a Result3, though an
        // Error still propagates as a failure.
        ListenableFuture failure = Futures.catching(success, Exception.class, failureFunction, executor);

        // Continue with the save step.
        EncodedSaveTask saveTask = new EncodedSaveTask(service, result);
        TraceState saveState = (TraceState) currentState.get();
        TraceSpan saveSpan = saveState.currentSpan;
        TraceSpan saveTrace = saveSpan == null || saveSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(saveState) : saveSpan;
        ContextCallable3 tracedSave = new ContextCallable3(saveTrace, saveTask);
        // transformAsync flattens the future produced by the traced save task into saved, so the
        // caller sees the save outcome rather than the store outcome.
        ListenableFuture saved = Futures.transformAsync(failure, tracedSave, executor);
        return saved;
    }
}
