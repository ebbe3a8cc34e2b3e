/*
 * Assembles a MediaRequestBuilder from ten injected providers held since construction. Each get()
 * calls six of them at once, reaching the network monitor through a DelegatingProvider's delegate,
 * and hands the other four to the builder still as providers, so the builder chooses when or
 * whether to call them. Nothing is kept between calls but the providers, so every call yields a
 * separate builder.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * Builds a new MediaRequestBuilder on every get(); some dependencies are resolved now, others are
 * passed on as providers.
 */
public final class MediaRequestFactoryProvider implements Provider2 {
    /**
     * Fixed at construction; get() resolves abrState, configSupplier, networkMonitor,
     * sessionComponents, key and stats on every call and passes the rest unresolved.
     */
    private final InjectProvider abrStateFactoryProvider;
    private final InjectProvider configSupplierProvider;
    private final InjectProvider networkMonitorProvider;
    private final InjectProvider sessionComponentsProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider keyProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider statsProvider;

    public MediaRequestFactoryProvider(InjectProvider abrStateFactoryProvider, InjectProvider configSupplierProvider,
                                  InjectProvider networkMonitorProvider, InjectProvider sessionComponentsProvider,
                                  InjectProvider cacheProvider, InjectProvider loggerProvider,
                                  InjectProvider schedulerProvider, InjectProvider keyProvider,
                                  InjectProvider contextProvider, InjectProvider statsProvider) {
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
    public final MediaRequestBuilder get() {
        AbrStateFactory abrStateFactory = (AbrStateFactory) this.abrStateFactoryProvider.get();
        PlayerConfigModel.PlayerConfigSupplier configSupplier =
                (PlayerConfigModel.PlayerConfigSupplier) this.configSupplierProvider.get();

        // The monitor provider must be a DelegatingProvider, or the cast throws
        // ClassCastException, and its delegate must be set before the first get(), or
        // IllegalStateException is thrown and no builder is made.
        InjectProvider pwProvider = ((DelegatingProvider) this.networkMonitorProvider).delegate;
        if (pwProvider == null) throw new IllegalStateException();
        NetworkMonitor pollerResult = (NetworkMonitor) pwProvider.get();

        SessionComponents session = (SessionComponents) this.sessionComponentsProvider.get();
        // These four providers go to the builder uncalled, so their values are read only if and
        // when the builder asks.
        InjectProvider scheduledProvider = this.cacheProvider;
        InjectProvider playerEventListenerP = this.loggerProvider;
        InjectProvider cache = this.schedulerProvider;
        String key = (String) this.keyProvider.get();
        InjectProvider network = this.contextProvider;
        // statsProvider supplies the PlayerConfigFactory that ends the constructor's argument
        // list.
        PlayerConfigFactory configFactory = (PlayerConfigFactory) this.statsProvider.get();
        // Argument order must match the MediaRequestBuilder constructor; several arguments share
        // the ProviderRef type, so a swap still compiles.
        return new MediaRequestBuilder(abrStateFactory, configSupplier, pollerResult, session, scheduledProvider, playerEventListenerP, cache, key, network, configFactory);
    }
}
