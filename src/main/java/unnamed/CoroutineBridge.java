package unnamed;

import kotlin.Unit;

import com.google.common.util.concurrent.ListenableFuture;

public final class CoroutineBridge {
    private static final SchedulerHolder coroutineContext = new SchedulerHolder();
    public static final DispatcherHolder dispatcherOverride = DefaultDispatchers.dispatcher;

    /**
     * Starts block as a coroutine in a context merged with the shared one. It returns a future
     * tied to that coroutine's result.
     */
    public static final ListenableFuture toListenableFuture(CoroutineContextHolder coroutineContextHolder, BiPredicate2 block) {
        CoroutineContextHolder context = ScopeBuilder.newContext(coroutineContext, coroutineContextHolder);
        DeferredWrapper deferredWrapper = new DeferredWrapper(context);
        // The coroutine must start before the future and await adapter wrap it.
        CoroutineLauncher.start(1, block, deferredWrapper, deferredWrapper);
        CoroutineListenableFuture future = new CoroutineListenableFuture(deferredWrapper);
        AwaitAdapter awaitAdapter = new AwaitAdapter(deferredWrapper);
        DispatcherHolder dispatcherHolder = dispatcherOverride;
        CoroutineSuspended coroutineSuspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        ContinuationBase continuation;
        // Only route through the dispatcher when it is not the default start marker.
        if (dispatcherHolder == DefaultStart.sentinel) {
            continuation = new ContinuationA(future, awaitAdapter);
        } else {
            continuation = new ContinuationB(future, dispatcherHolder, awaitAdapter);
        }
        // An AbstractRequest is started through its delegate form. Any other continuation is
        // started as is.
        AbstractRequest abstractRequest = continuation instanceof AbstractRequest ? (AbstractRequest) continuation : null;
        CoroutineStarter coroutineStarter = new CoroutineStarter(abstractRequest != null ? abstractRequest.asDelegate() : continuation, coroutineSuspended);
        Unit unit = Unit.INSTANCE;
        // Resuming with the unit value starts the continuation that links the future to the
        // coroutine.
        coroutineStarter.resumeWith(unit);
        return future;
    }
}
