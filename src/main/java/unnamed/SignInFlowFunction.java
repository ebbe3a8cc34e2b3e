/*
 * Guava Function that starts a keyed promotion-state update when its Boolean input is false. apply
 * submits a KeyedUpdateFunction through the account session's TaskDispatcher and transforms the
 * result with UpdateResultFunction inside the current span or a new root span. It then attaches a
 * traced callback that sends success to ModeConsumer and failure to the default handler. It
 * returns TRUE once the work is scheduled, without waiting, and FALSE with no work when the input
 * is true.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

public final class SignInFlowFunction implements com.google.common.base.Function {
    public final DefaultIncognitoController owner;
    public final String key;

    public SignInFlowFunction(DefaultIncognitoController owner, String key0) {
        this.owner = owner;
        this.key = key0;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input throws NullPointerException on unboxing; a non-Boolean throws
        // ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            return bool;
        }
        String s = key;
        DefaultIncognitoController controller = owner;
        // The store is fetched from the controller's provider on every call that does work.
        PromotionStateStore store = (PromotionStateStore) controller.promotionStateProvider.get();

        Function function = new KeyedUpdateFunction(s);
        AccountSession accountSession = store.data;

        // Adapts the java.util.function.Function to MappingFunction for BoundFunction.
        MappingFunction out = given -> function.apply(given);

        TaskDispatcher taskDispatcher = accountSession.dispatcher;
        BoundFunction boundFunction =
                new BoundFunction(accountSession, out);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ListenableFuture future = taskDispatcher.submit(boundFunction, directExecutor);

        UpdateResultFunction resultFunction = new UpdateResultFunction();

        long traceDefault = TaskWrapper.baseTime;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState) configSupplier.get();
        // Fall back to a new root trace when there is no usable current span
        TraceSpan span = traceState.currentSpan;
        if (span != null && span != NoopTrace.INSTANCE) {
        } else {
            span = RootTrace.createRoot(traceState);
        }

        // Wraps UpdateResultFunction with the chosen span so the transform below runs under that
        // trace.
        ContextPropagatingCallback contextCallback =
                new ContextPropagatingCallback(span, resultFunction);

        // Set up a call back
        ListenableFuture afterFuture = Futures.transform(future, contextCallback, directExecutor);

        ModeConsumer modeConsumer = new ModeConsumer();
        ErrorAwareConsumer errorConsumer = FutureConsumers.DEFAULT_FAILURE_HANDLER;

        // Success goes to ModeConsumer and failures go to FutureConsumers.DEFAULT_FAILURE_HANDLER;
        // the middle slot is null.
        FutureCallbackAdapter futureCallback =
                new FutureCallbackAdapter(modeConsumer, null,
                        errorConsumer);
        ExecutorPolicyPair policies = ExecutorPolicy.DEFAULT_HOLDER;
        ExecutorPolicy firstPolicy = policies.first;
        ExecutorPolicy secondPolicy = policies.second;

        // The span is looked up again from the same thread-local, with the same root fallback, for
        // the callback wrapper.
        TraceState inspectionState = (TraceState) configSupplier.get();
        TraceSpan inspectedTrace = inspectionState.currentSpan;
        if (inspectedTrace != null && inspectedTrace != NoopTrace.INSTANCE) {
        } else {
            inspectedTrace = RootTrace.createRoot(inspectionState);
        }

        TracedFutureCallback taskWrapper2 =
                new TracedFutureCallback(inspectedTrace, futureCallback);
        // New listener set to finish the task
        Futures.addCallback(afterFuture, taskWrapper2, directExecutor);

        // Returned before the update finishes; only the callbacks above see its outcome.
        return Boolean.TRUE;
    }
}
