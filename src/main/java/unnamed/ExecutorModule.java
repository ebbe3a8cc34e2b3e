/*
 * Startup task that stores three executors, each wrapped in ContextPropagatingScheduledExecutor
 * when the context flag is true. On execute it places handler objects in ErrorReporter6's static
 * fields, and each handler maps a Callable to an ExecutorScheduler over one of those executors.
 * The handlers read the executors through owner when they are applied, so they always see the
 * wrapped executors. ExecutorModuleFactory builds this class from injected providers.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import j$.util.Optional;

/**
 * Installs scheduler hooks backed by the given executors, optionally wrapping the executors so
 * that tasks keep the submitting thread's trace context.
 */
public final class ExecutorModule implements StartupTask {

    public final ListeningScheduledExecutorService primary;

    public final ListeningScheduledExecutorService secondary;

    public final ListeningScheduledExecutorService tertiary;

    private final boolean propagateContext;

    private final boolean wrapListeners;

    public ExecutorModule(
            ListeningScheduledExecutorService primary,
            ListeningScheduledExecutorService secondary,
            ListeningScheduledExecutorService tertiary,
            Optional contextFlag,
            Optional listenerFlag) {
        // An empty Optional makes a flag false; a present value that is not a Boolean fails the
        // cast with ClassCastException.
        Boolean defaultFlag = Boolean.FALSE;
        propagateContext =
                (Boolean) contextFlag.orElse(defaultFlag);
        wrapListeners =
                (Boolean) listenerFlag.orElse(defaultFlag);
        // When context propagation is on, the wrapped executors replace the raw ones, so every
        // handler built in execute sees the wrapping.
        this.primary =
                propagateContext ? new ContextPropagatingScheduledExecutor(primary) : primary;
        this.secondary =
                propagateContext ? new ContextPropagatingScheduledExecutor(secondary) : secondary;
        this.tertiary =
                propagateContext ? new ContextPropagatingScheduledExecutor(tertiary) : tertiary;
    }

    @Override
    public void execute() {
        CallableFunctionOne primaryHandler = new CallableFunctionOne(this);
        boolean lockedBeforePrimary = ErrorReporter6.locked;
        // Mapping: the primary and timeout handlers use primary, the secondary and auxiliary
        // handlers use secondary, and CallableFunctionFour uses tertiary.
        ErrorReporter6.primaryInitHandler = primaryHandler;

        CallableFunctionTwo secondaryHandler = new CallableFunctionTwo(this);
        boolean lockedBeforeSecondary = ErrorReporter6.locked;
        ErrorReporter6.secondaryInitHandler = secondaryHandler;

        TimeoutCallableFunction timeoutHandler = new TimeoutCallableFunction(this);
        boolean lockedBeforeTimeout = ErrorReporter6.locked;
        ErrorReporter6.timeoutInitHandler = timeoutHandler;

        CallableFunctionThree auxiliaryHandler = new CallableFunctionThree(this);
        boolean lockedBeforeAuxiliary = ErrorReporter6.locked;
        ErrorReporter6.auxiliaryInitHandler = auxiliaryHandler;

        // Without context propagation the runnable hook applies TaskWrapper.wrap; with it, this
        // hook is not set here, and the wrapped executors call TaskWrapper.wrap themselves.
        if (!propagateContext) {
            RunnableWrapperFunction runnableHandler = new RunnableWrapperFunction();
            boolean lockedBeforeRunnable = ErrorReporter6.locked;
            ErrorReporter6.runnableHandler = runnableHandler;
        }

        // MainThreadSchedulerHooks.a is assigned only when wrapListeners is true; otherwise the
        // field keeps whatever value it had.
        if (wrapListeners) {
            MainThreadSchedulerHooks.a = new CallableFunctionFour(this);
        }
    }
}
