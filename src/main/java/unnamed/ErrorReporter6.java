/*
 * Holds process-wide hook slots for the stream library, plus one fallback for errors that have
 * nowhere else to go. Every slot is a static volatile field with no initializer, so each
 * Scheduler3, SubscribeHook and bvlt slot starts null and each boolean starts false until some
 * caller assigns it. No code here guards writes or links slots, so setting one slot never changes
 * another. onError is the class's only behavior: it prints a reported error to standard error,
 * then passes it to the current thread's uncaught-exception handler.
 */
package unnamed;

/**
 * The app's stream plugins: hook fields the stream code reads around each assembly and subscribe
 * (null by default; nothing in the app sets most of them), and onError, where an error that no
 * subscriber can take any more ends up. The fields are read under the names the callers use.
 */
public final class ErrorReporter6 {
    /**
     * Volatile makes a hook assigned on one thread visible to code on any other thread without a
     * lock. An assignment replaces the previous hook outright; old and new are never chained.
     */
    public static volatile Scheduler3 ASSEMBLY_HOOK;
    public static volatile Scheduler3 DEFAULT_MAPPER;
    public static volatile Scheduler3 ERROR_MAPPER;
    /**
     * A field's name need not match its type. EXECUTOR, like HOOK and REGISTRY, holds a
     * SubscribeHook, while SCHEDULER holds a Scheduler3, so check the declared type before
     * assigning a hook.
     */
    public static volatile SubscribeHook EXECUTOR;
    public static volatile bvlt EXTENSION_REGISTRY;
    public static volatile SubscribeHook FUTURE_EXECUTOR;
    public static volatile SubscribeHook HOOK;
    public static volatile Scheduler3 LAYOUT_FUNCTION;
    public static volatile Scheduler3 LIFT;
    public static volatile Scheduler3 LIFT_HOOK;
    public static volatile Scheduler3 MAP_HOOK;
    public static volatile Scheduler3 OBSERVABLE_HOOK;
    public static volatile SubscribeHook OBSERVABLE_SUBSCRIBE_HOOK;
    public static volatile SubscribeHook REGISTRY;
    public static volatile Scheduler3 SCHEDULER;
    public static volatile Scheduler3 SCHEDULER_FUNCTION;
    public static volatile Scheduler3 SCHEDULER_HOOK;
    public static volatile Scheduler3 SCHEDULE_HOOK;
    public static volatile Scheduler3 SECONDARY;
    public static volatile Scheduler3 SUBSCRIBE_HOOK;
    /**
     * This is a different field from ASSEMBLY_HOOK above, because Java names are case-sensitive.
     * Setting one leaves the other null, and the same holds for every pair here that differs only
     * in case.
     */
    public static volatile Scheduler3 assemblyHook;
    public static volatile Scheduler3 auxiliaryInitHandler;
    public static volatile bvlt blockingSubscribeHook;
    public static volatile Scheduler3 channelSubscribeHook;
    public static volatile Scheduler3 completableAssemblyHook;
    public static volatile Scheduler3 completableHook;
    public static volatile SubscribeHook completableSubscribeHook;
    public static volatile SubscribeHook completeHook;
    public static volatile Scheduler3 computationScheduler;
    public static volatile Scheduler3 computationSchedulerHook;
    public static volatile SubscribeHook configLoaderSubscribeHook;
    public static volatile SubscribeHook configRegistry;
    public static volatile SubscribeHook configSubscribeHook;
    public static volatile SubscribeHook connectHook;
    public static volatile Scheduler3 connectableAssemblyHook;
    public static volatile Scheduler3 connectableHook;
    public static volatile Scheduler3 conversionAssemblyHook;
    public static volatile Scheduler3 defaultErrorMapper;
    public static volatile SubscribeHook defaultExecutor;
    public static volatile SubscribeHook defaultRegistry;
    public static volatile Scheduler3 defaultScheduler;
    public static volatile Scheduler3 deferHook;
    public static volatile bvlt deferredSubscribeHook;
    public static volatile Scheduler3 delayMapper;
    public static volatile Scheduler3 errorHandler;
    public static volatile Scheduler3 errorHook;
    public static volatile Scheduler3 errorMapper;
    public static volatile Scheduler3 eventAssemblyHook;
    public static volatile Scheduler3 extensionHook;
    public static volatile Scheduler3 extensionRegistry;
    public static volatile SubscribeHook extensions;
    public static volatile Scheduler3 fallback;
    public static volatile SubscribeHook fallbackRegistry;
    public static volatile Scheduler3 filterScheduler;
    public static volatile Scheduler3 flowAssemblyHook;
    public static volatile SubscribeHook flowSubscribeHook;
    public static volatile Scheduler3 flowableAssemblyHook;
    public static volatile Scheduler3 flowableHook;
    public static volatile SubscribeHook flowableSubscribeHook;
    public static volatile Scheduler3 functionHook;
    public static volatile Scheduler3 futureAssemblyHook;
    public static volatile Scheduler3 g;
    public static volatile SubscribeHook globalRegistry;
    public static volatile SubscribeHook handler;
    public static volatile Scheduler3 hook;
    public static volatile Scheduler3 identityMapper;
    public static volatile SubscribeHook innerSubscribeHook;
    public static volatile Scheduler3 ioScheduler;
    public static volatile Scheduler3 j;
    public static volatile Scheduler3 k;
    public static volatile Scheduler3 l;
    public static volatile Scheduler3 lambdaMapper;
    public static volatile Scheduler3 liftMapper;
    public static volatile Scheduler3 loaderAssemblyHook;
    /**
     * Starts false, and no code in this class sets or reads it.
     */
    public static volatile boolean locked;
    public static volatile Scheduler3 m;
    public static volatile Scheduler3 mainScheduler;
    public static volatile Scheduler3 mapHook;
    public static volatile Scheduler3 mapper;
    public static volatile Scheduler3 mapperA;
    public static volatile Scheduler3 mapperB;
    public static volatile Scheduler3 mapperC;
    public static volatile Scheduler3 maybeAssemblyHook;
    public static volatile SubscribeHook maybeSubscribeHook;
    public static volatile Scheduler3 n;
    public static volatile Scheduler3 notificationLocks;
    public static volatile Scheduler3 o;
    public static volatile Scheduler3 observable2AssemblyHook;
    public static volatile SubscribeHook observable2SubscribeHook;
    public static volatile Scheduler3 observable3AssemblyHook;
    public static volatile SubscribeHook observable3SubscribeHook;
    public static volatile Scheduler3 observableAssemblyHook;
    public static volatile Scheduler3 observableHook;
    public static volatile SubscribeHook observableSubscribeHook;
    public static volatile Scheduler3 observeScheduler;
    public static volatile SubscribeHook observerHook;
    public static volatile Scheduler3 onAssembly;
    public static volatile Scheduler3 onAssemblyHook;
    public static volatile Scheduler3 onAsyncAssembly;
    public static volatile SubscribeHook onAsyncSubscribe;
    public static volatile SubscribeHook onCompletable;
    public static volatile Scheduler3 onCompletableAssembly;
    public static volatile SubscribeHook onCompletableSubscribe;
    public static volatile Scheduler3 onComputation;
    public static volatile Scheduler3 onConnectableAssembly;
    public static volatile Scheduler3 onConnectableAssemblyHook;
    public static volatile Scheduler3 onEventAssembly;
    public static volatile SubscribeHook onEventSubscribe;
    public static volatile Scheduler3 onFilterAssembly;
    public static volatile Scheduler3 onFirstAssembly;
    public static volatile Scheduler3 onFlowAssembly;
    public static volatile SubscribeHook onFlowSubscribe;
    public static volatile Scheduler3 onFlowableAssembly;
    public static volatile Scheduler3 onFlowableAssemblyHook;
    public static volatile SubscribeHook onFlowableSubscribe;
    public static volatile SubscribeHook onFlowableSubscribeHook;
    public static volatile Scheduler3 onMapAssembly;
    public static volatile Scheduler3 onMaybeAssembly;
    public static volatile SubscribeHook onMaybeSubscribe;
    public static volatile Scheduler3 onObservableAssembly;
    public static volatile Scheduler3 onObservableAssemblyHook;
    public static volatile SubscribeHook onObservableSubscribe;
    public static volatile SubscribeHook onObservableSubscribeHook;
    public static volatile SubscribeHook onObserveHook;
    public static volatile Scheduler3 onOptionalAssembly;
    public static volatile SubscribeHook onPendingSubscribe;
    public static volatile Scheduler3 onQueryAssembly;
    public static volatile SubscribeHook onQuerySubscribe;
    public static volatile Scheduler3 onRequestAssembly;
    public static volatile Scheduler3 onRequestAssemblyHook;
    public static volatile bvlt onScheduleDefault;
    public static volatile Scheduler3 onSchedulerHook;
    public static volatile Scheduler3 onSingleAssembly;
    public static volatile SubscribeHook onSingleSubscribe;
    public static volatile SubscribeHook onSingleSubscribeHook;
    public static volatile Scheduler3 onSourceCreatedHook;
    public static volatile SubscribeHook onSourceSubscribeHook;
    public static volatile Scheduler3 onStreamAssembly;
    public static volatile Scheduler3 onStreamCreatedHook;
    public static volatile SubscribeHook onStreamSubscribe;
    public static volatile SubscribeHook onSubscribe;
    public static volatile SubscribeHook onSubscribeHook;
    public static volatile SubscribeHook onSubscriberError;
    public static volatile Scheduler3 onWrapAssembly;
    public static volatile Scheduler3 onWrappedAssemblyHook;
    public static volatile SubscribeHook onWrappedSubscribeHook;
    public static volatile Scheduler3 onceMapper;
    public static volatile Scheduler3 p;
    public static volatile Scheduler3 primaryInitHandler;
    public static volatile Scheduler3 primaryScheduler;
    public static volatile bvlt r;
    public static volatile Scheduler3 reducedHook;
    public static volatile SubscribeHook registry;
    public static volatile Scheduler3 resultAssemblyHook;
    public static volatile SubscribeHook resultSubscribeHook;
    public static volatile Scheduler3 rootHook;
    public static volatile Scheduler3 runnableHandler;
    public static volatile bvlt s;
    public static volatile Scheduler3 scheduleHook;
    public static volatile Scheduler3 scheduleMapper;
    public static volatile Scheduler3 scheduler;
    public static volatile Scheduler3 schedulerHook;
    public static volatile Scheduler3 secondaryInitHandler;
    public static volatile Scheduler3 secondaryScheduler;
    public static volatile Scheduler3 singleAssemblyHook;
    public static volatile Scheduler3 singleHook;
    public static volatile SubscribeHook singleSubscribeHook;
    public static volatile Scheduler3 sourceAssemblyHook;
    public static volatile Scheduler3 sourceHook;
    public static volatile SubscribeHook sourceSubscribeHook;
    public static volatile SubscribeHook stateRegistry;
    public static volatile Scheduler3 streamAssemblyHook;
    public static volatile Scheduler3 streamHook;
    public static volatile bvlt streamSubscribeHook;
    /**
     * Starts false, and no code in this class sets or reads it.
     */
    public static volatile boolean strict;
    public static volatile SubscribeHook subscribeHook;
    public static volatile SubscribeHook subscribeMapper;
    public static volatile SubscribeHook subscriptionHook;
    public static volatile SubscribeHook syncRegistry;
    public static volatile bvlt t;
    public static volatile Scheduler3 threadRegistry;
    public static volatile Scheduler3 timeoutInitHandler;
    public static volatile Scheduler3 timerAssemblyHook;
    public static volatile Scheduler3 timerHook;
    public static volatile bvlt u;
    public static volatile bvlt v;
    public static volatile SubscribeHook validator;
    public static volatile Scheduler3 valueAssemblyHook;
    public static volatile Scheduler3 valueHook;
    public static volatile bvlt valueSubscribeHook;
    public static volatile boolean x;

    /**
     * Private and empty, so the class is never instantiated. All its state is static, which means
     * a hook set here applies to the whole process.
     */
    private ErrorReporter6() {
    }

    /**
     * Reports an error that cannot be delivered: prints it and hands it to the current thread's
     * uncaught-exception handler.
     */
    public static void onError(Throwable error) {
        // A null error is still reported, not dropped. It is replaced by a NullPointerException
        // created here, so both steps below always get a non-null throwable and its stack trace
        // shows where onError was called.
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        // Printing comes first and goes to standard error. The error therefore leaves a trace even
        // when the thread has no handler or the handler returns without logging anything.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // When no handler is set on the thread itself, Thread returns the thread's group as its
        // handler, so the null case below is rare.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            // The handler runs here, synchronously on the caller's thread, and this call does not
            // stop the thread. Whether the app carries on depends only on what the handler does,
            // and onError returns only after the handler returns.
            handler.uncaughtException(thread, error);
        }
    }
}
