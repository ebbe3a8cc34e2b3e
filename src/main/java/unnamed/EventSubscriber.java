/*
 * Between onStart and onStop, keeps a subscription that pairs the holder's store with
 * IsFalsePredicate and feeds a BooleanSettingConsumer, which dispatches commands through sink.
 * onStart replaces the subscription field, and onStop disposes whichever subscription is current.
 */
package unnamed;

public final class EventSubscriber implements StartStopListener {
    /**
     * It starts as EmptyDisposable, so calling onStop before any onStart still has an object to
     * dispose.
     */
    private Disposable subscription = EmptyDisposable.INSTANCE;
    private final CacheStoreHolder holder;
    public final CommandHandlerDispatcher sink;

    public EventSubscriber(CacheStoreHolder cacheStoreHolder, CommandHandlerDispatcher commandSink) {
        this.holder = cacheStoreHolder;
        this.sink = commandSink;
    }

    @Override // unnamed.StartStopListener
    public final void onStop() {
        this.subscription.dispose();
    }

    @Override // unnamed.StartStopListener
    public final void onStart() {
        bwjx store = this.holder.store;
        IsFalsePredicate isFalsePredicate = new IsFalsePredicate();
        bvzp filteredObservable = new bvzp(store, isFalsePredicate);
        Scheduler3 scheduler = ErrorReporter6.scheduler;
        BooleanSettingConsumer booleanSettingConsumer = new BooleanSettingConsumer(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        // The CallbackObserver is itself the disposable saved at the end, so onStop cancels this
        // chain.
        CallbackObserver lambdaSubscriber = new CallbackObserver(booleanSettingConsumer, onError, onComplete);
        try {
            SubscribeHook registry = ErrorReporter6.registry;
            bvmb predicate = filteredObservable.b;
            bvzo filteredSubscriber = new bvzo(lambdaSubscriber, predicate);
            filteredObservable.a.i(filteredSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Assigned only after subscribing succeeds, so a failed subscribe leaves the previous
        // disposable in place.
        this.subscription = lambdaSubscriber;
    }
}
