/*
 * Encodes a group record as Base64 and chains it through the file store toward a request step,
 * with the same staging as the store-and-save variant. The encoded payload is applied to the store
 * future on the store executor. The resulting value is mapped to a successful Result3 on the
 * service executor, or an Exception is mapped to a failed Result3. RequestFunction then receives
 * that Result3 along with the Result3 passed into apply. Each stage's callback is wrapped with a
 * span taken from the thread-local trace state at build time, not when the callback runs.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import android.util.Base64;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Used as a Guava AsyncFunction whose input must be a Result3. The record is fixed at
 * construction, so each apply call encodes the same record again.
 */
public final class EncodeAndSubmitFunction implements AsyncFunction {
    public final RemoteStore service;
    public final GroupRecord request;

    public EncodeAndSubmitFunction(RemoteStore service, GroupRecord request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        GroupRecord request = this.request;
        RemoteStore service = this.service;
        Result3 result = (Result3) encodedInput;

        // Flags 3 are NO_PADDING plus NO_WRAP, giving unpadded single-line output. This runs
        // synchronously, so an exception from toByteArray escapes apply instead of becoming a
        // failed Result3.
        String encoded = Base64.encodeToString(request.toByteArray(), 3);

        ListenableFuture keyLookup = service.fileStoreCopy.taskRunner.run(null);

        // Apply the encoded payload on the store's executor, inside the current trace.
        Base64Payload payload = new Base64Payload(encoded);
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal currentState = TraceRegistry.current;
        TraceState payloadState = (TraceState) currentState.get();
        TraceSpan payloadSpan = payloadState.currentSpan;
        // Each stage captures its span now, when the chain is built, so callbacks on other threads
        // still run in the caller's trace. An absent or NONE span falls back to a missing root.
        TraceSpan payloadTrace = payloadSpan == null || payloadSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(payloadState) : payloadSpan;
        Executor storeExecutor = service.fileStoreCopy.executor;
        ContextPropagatingCallback payloadFunction = new ContextPropagatingCallback(payloadTrace, payload);
        // A failed keyLookup bypasses the payload step entirely, and its exception is turned into
        // a failed Result3 further down.
        ListenableFuture prepared = Futures.transform(keyLookup, payloadFunction, storeExecutor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Wrap the value as a successful result.
        SuccessResultMapper successMapper = new SuccessResultMapper();
        Executor executor = service.executor;
        TraceState successState = (TraceState) currentState.get();
        TraceSpan successSpan = successState.currentSpan;
        TraceSpan successTrace = successSpan == null || successSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(successState) : successSpan;
        ContextPropagatingCallback successFunction = new ContextPropagatingCallback(successTrace, successMapper);
        ListenableFuture success = Futures.transform(prepared, successFunction, executor);

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.currentSpan;
        TraceSpan failureTrace = failureSpan == null || failureSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureSpan;
        ContextPropagatingCallback failureFunction = new ContextPropagatingCallback(failureTrace, failureMapper);
        // The catching stage leaves a successful Result3 as it is and maps only Exception
        // failures. The request step therefore sees a Result3 whichever way the store call ended.
        ListenableFuture mapped = Futures.catching(success, Exception.class, failureFunction, executor);

        // Continue with the request step.
        RequestFunction requestFunction = new RequestFunction(service, result);
        TraceState requestState = (TraceState) currentState.get();
        TraceSpan requestSpan = requestState.currentSpan;
        TraceSpan requestTrace = requestSpan == null || requestSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(requestState) : requestSpan;
        ContextCallable3 tracedRequest = new ContextCallable3(requestTrace, requestFunction);
        // The future returned through tracedRequest is flattened into requested, so apply
        // completes only when the request step completes.
        ListenableFuture requested = Futures.transformAsync(mapped, tracedRequest, executor);
        return requested;
    }
}
