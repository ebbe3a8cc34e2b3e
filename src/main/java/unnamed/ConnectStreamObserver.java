/*
 * Subscription source for the connection stream. Each subscribe registers a SessionForwarder on
 * the route provider, which passes events for the given screen and listener to the callback. It
 * also binds a DisposableSubscription, so cancelling the subscriber runs DisposeOnCancel with the
 * same forwarder and bag.
 */
package unnamed;

public final class ConnectStreamObserver implements CompletableOnSubscribe {
    public final MdxConnectCommandResolver resolver;
    public final MdxScreen device;
    public final MdxSession listener;

    public ConnectStreamObserver(MdxConnectCommandResolver mdxConnectCommandResolver, MdxScreen mdxBinding, MdxSession screenStateHandler) {
        this.resolver = mdxConnectCommandResolver;
        this.device = mdxBinding;
        this.listener = screenStateHandler;
    }

    @Override
    public final void subscribe(ElementCallback callback) {

        // Each subscription gets a new bag, shared by its forwarder and its teardown.
        DisposableBag handlerHolder = new DisposableBag(0);

        SessionForwarder sessionForwarder = new SessionForwarder(device, listener, callback, handlerHolder);

        MdxConnectCommandResolver framework = this.resolver;

        MdxSessionManager mdxSessionManager = framework.routeProvider;
        mdxSessionManager.addListener(sessionForwarder);

        DisposeOnCancel cancellationTeardown = new DisposeOnCancel(framework, handlerHolder, sessionForwarder);

        DisposableSlots.bind(callback, new DisposableSubscription(cancellationTeardown));
    }
}
