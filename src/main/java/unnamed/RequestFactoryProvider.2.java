package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * Builds a new MediaRequestFactory on every get(); some dependencies are resolved now, others are
 * passed on as providers.
 */
public final class RequestFactoryProvider implements Provider2 {
    private final ProviderRef abrStateFactoryProvider;
    private final ProviderRef configSupplierProvider;
    private final ProviderRef networkMonitorProvider;
    private final ProviderRef sessionComponentsProvider;
    private final ProviderRef cacheProvider;
    private final ProviderRef loggerProvider;
    private final ProviderRef schedulerProvider;
    private final ProviderRef keyProvider;
    private final ProviderRef contextProvider;
    private final ProviderRef statsProvider;

    public RequestFactoryProvider(ProviderRef abrStateFactoryProvider, ProviderRef configSupplierProvider,
                                  ProviderRef networkMonitorProvider, ProviderRef sessionComponentsProvider,
                                  ProviderRef cacheProvider, ProviderRef loggerProvider,
                                  ProviderRef schedulerProvider, ProviderRef keyProvider,
                                  ProviderRef contextProvider, ProviderRef statsProvider) {
        this.abrStateFactoryProvider = abrStateFactoryProvider;
        this.configSupplierProvider = configSupplierProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sessionComponentsProvider = sessionComponentsProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.keyProvider = keyProvider;
        this.contextProvider = contextProvider;
        this.statsProvider = statsProvider;
    }

    @Override // unnamed.Provider2
    public final MediaRequestFactory get() {
        // Resolved eagerly: abr state factory, config supplier, network monitor, session, key and
        // config factory.
        AbrStateFactory abrStateFactory = (AbrStateFactory) this.abrStateFactoryProvider.get();
        PlayerConfigModel.PlayerConfigSupplier configSupplier =
                (PlayerConfigModel.PlayerConfigSupplier) this.configSupplierProvider.get();

        // The monitor comes through the delegate of a DelegatingProvider, which must be bound
        // before get(), otherwise IllegalStateException.
        ProviderRef pwProvider = ((DelegatingProvider) this.networkMonitorProvider).delegate;
        if (pwProvider == null) throw new IllegalStateException();
        NetworkMonitor pollerResult = (NetworkMonitor) pwProvider.get();

        SessionComponents session = (SessionComponents) this.sessionComponentsProvider.get();
        // These four ProviderRefs are passed unresolved; their get() is not called here.
        ProviderRef scheduledProvider = this.cacheProvider;
        ProviderRef playerEventListenerP = this.loggerProvider;
        ProviderRef cache = this.schedulerProvider;
        String key = (String) this.keyProvider.get();
        ProviderRef network = this.contextProvider;
        PlayerConfigFactory configFactory = (PlayerConfigFactory) this.statsProvider.get();
        // Argument order must match the MediaRequestFactory constructor; several arguments share
        // the ProviderRef type, so a swap still compiles.
        return new MediaRequestFactory(abrStateFactory, configSupplier, pollerResult, session, scheduledProvider, playerEventListenerP, cache, key, network, configFactory);
    }
}
