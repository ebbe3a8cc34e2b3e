package unnamed;

/**
 * Builds RequestComponents, resolving only the flags now and passing the other three providers
 * through unresolved.
 */
public final class RequestComponentsFactory implements Provider2 {
    public final InjectionProvider configProvider;
    public final InjectionProvider clientProvider;
    public final InjectionProvider executorProvider;
    public final InjectionProvider callbackProvider;

    public RequestComponentsFactory(
            InjectionProvider configProvider,
            InjectionProvider clientProvider,
            InjectionProvider executorProvider,
            InjectionProvider callbackProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // The config provider must be a DelegateProvider whose delegate is already set. An unset
        // delegate throws IllegalStateException, and another provider type fails the cast.
        InjectionProvider delegate = ((DelegatingProvider) this.configProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FeatureFlags gflags = (FeatureFlags) delegate.get();
        InjectionProvider clientProvider = this.clientProvider;
        InjectionProvider executorProvider = this.executorProvider;
        InjectionProvider callbackProvider = this.callbackProvider;
        return new RequestComponents(gflags, clientProvider, executorProvider, callbackProvider);
    }
}
