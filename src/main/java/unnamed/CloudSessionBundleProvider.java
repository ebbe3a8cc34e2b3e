package unnamed;

/**
 * Builds a new CloudSessionBundle on each get().
 */
public final class CloudSessionBundleProvider implements Provider2 {
    private final LazyRef managerSource;
    private final LazyRef playerSource;
    private final LazyRef cloudSource;
    private final LazyRef observerSource;
    private final LazyRef flagsSource;
    private final LazyRef listenerSource;
    private final LazyRef stateSource;
    private final LazyRef queueSource;

    public CloudSessionBundleProvider(LazyRef managerSource, LazyRef playerSource, LazyRef cloudSource, LazyRef observerSource, LazyRef flagsSource, LazyRef listenerSource, LazyRef stateSource, LazyRef queueSource) {
        this.managerSource = managerSource;
        this.playerSource = playerSource;
        this.cloudSource = cloudSource;
        this.observerSource = observerSource;
        this.flagsSource = flagsSource;
        this.listenerSource = listenerSource;
        this.stateSource = stateSource;
        this.queueSource = queueSource;
    }

    @Override
    public final CloudSessionBundle get() {
        // These sources are wrapped lazily, so their objects are created only when the bundle
        // first reads them.
        ProviderRef managerProvider = LazyProviders.lazy(this.managerSource);
        ProviderRef playerProvider = LazyProviders.lazy(this.playerSource);
        ProviderRef cloudProvider = LazyProviders.lazy(this.cloudSource);
        ObserverFactory observerFactory = (ObserverFactory) this.observerSource.get();
        // The flags holder is resolved now, unlike the lazy references, so the bundle receives a
        // resolved instance.
        FlagsHolder observer = (FlagsHolder) this.flagsSource.get();
        ProviderRef listenerProvider = LazyProviders.lazy(this.listenerSource);
        ProviderRef stateProvider = LazyProviders.lazy(this.stateSource);
        ProviderRef queueProvider = LazyProviders.lazy(this.queueSource);
        return new CloudSessionBundle(managerProvider, playerProvider, cloudProvider, observer, listenerProvider, stateProvider, queueProvider);
    }
}
