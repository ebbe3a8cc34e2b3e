package unnamed;

public final class RemoteControlRequesterFactory implements Provider2 {
    private final InstanceProvider configLoaderProvider;
    private final InstanceProvider coroutineContextProvider;
    private final InstanceProvider sessionManagerProvider;
    private final InstanceProvider contextProvider;
    private final InstanceProvider layoutManagerProvider;

    public RemoteControlRequesterFactory(InstanceProvider configLoaderProvider, InstanceProvider coroutineContextProvider, InstanceProvider sessionManagerProvider, InstanceProvider contextProvider, InstanceProvider layoutManagerProvider) {
        this.configLoaderProvider = configLoaderProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    @Override
    public final RemoteControlRequester get() {
        // configLoaderProvider must be a SessionManagerFactory; its get() supplies the
        // SessionManager.
        SessionManager sessionManager = ((SessionManagerFactory) this.configLoaderProvider).get();
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineContextProvider.get();
        // sessionManagerProvider supplies the Clock3, not a session manager.
        Clock3 clock3 = (Clock3) this.sessionManagerProvider.get();
        // Context and layout are wrapped lazily, so their providers are called only when the value
        // is first needed.
        LazyValue contextLazy = LazyProviders.lazy(this.contextProvider);
        LazyValue layoutLazy = LazyProviders.lazy(this.layoutManagerProvider);

        return new RemoteControlRequester(sessionManager, coroutineScope, clock3, contextLazy, layoutLazy);
    }
}
