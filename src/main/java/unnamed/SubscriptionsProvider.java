/*
 * Each get builds a SubscriptionsImpl and subscribes one new observer to each of two Observable2
 * streams, then adds both observers to the subscriptions' DisposableSet so they are held together.
 * All providers are fetched up front in constructor order, and the playback options are resolved
 * only to check that they are not null.
 */
package unnamed;

import j$.util.Optional;

public final class SubscriptionsProvider implements Provider2 {
    private final InjectProvider subscriptionsProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider observableProvider;
    private final InjectProvider secondObservableProvider;
    private final InjectProvider optionsHolderProvider;

    public SubscriptionsProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.subscriptionsProvider = provider;
        this.sourceProvider = provider2;
        this.observableProvider = provider3;
        this.secondObservableProvider = provider4;
        this.optionsHolderProvider = provider5;
    }

    @Override
    public final Subscriptions get() {
        SubscriptionsImpl subscriptions = (SubscriptionsImpl) subscriptionsProvider.get();
        SubscriptionSource source = (SubscriptionSource) sourceProvider.get();
        Observable2 observable = (Observable2) observableProvider.get();
        Observable2 observable2 = (Observable2) secondObservableProvider.get();
        // The fifth provider must be an OptionsHolder, and its optionalHolder's value is the
        // Optional of options.
        Optional optional = (Optional) ((OptionalHolder2) ((OptionsHolder) optionsHolderProvider).optionalHolder).value;
        PlaybackOptions options = PlaybackOptions.defaultInstance;
        // The default options, built with flags 32767, are constructed on every call because
        // orElse evaluates its argument even when the Optional holds a value.
        PlaybackOptionsBuilder playbackOptionsBuilder = new PlaybackOptionsBuilder();
        playbackOptionsBuilder.flags = 32767;
        ((PlaybackOptions) optional.orElse(playbackOptionsBuilder.build())).getClass();
        DisposableSet subscriptionSet = subscriptions.subscriptions;
        Disposable[] disposables = new Disposable[2];
        SubscriptionHandler handler = new SubscriptionHandler();
        ValueConsumer errorConsumer = bvnb.e;
        Action2 completeAction = bvnb.c;
        // Both observers use the same two bvnb fields and differ only in their handler.
        bwhv observer = new bwhv(handler, errorConsumer, completeAction);
        try {
            SubscribeHook hook = ErrorReporter6.observableSubscribeHook;
            observable.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Each observer enters the array only after its subscription returns.
        disposables[0] = observer;
        SubscriptionHandler2 handler2 = new SubscriptionHandler2();
        bwhv observer2 = new bwhv(handler2, errorConsumer, completeAction);
        try {
            SubscribeHook hook = ErrorReporter6.observableSubscribeHook;
            observable2.subscribeActual(observer2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[1] = observer2;
        // Both observers are added in one addAll after both subscriptions succeed; if either
        // subscribeActual throws, nothing is added to the set.
        subscriptionSet.addAll(disposables);
        subscriptions.getClass();
        return subscriptions;
    }
}
