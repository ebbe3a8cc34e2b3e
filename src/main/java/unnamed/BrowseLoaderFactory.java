/*
 * Builds a new BrowseLoader on each get call from five injected providers. The event bus,
 * transport, config holder and data source are passed in directly, and the network state is
 * resolved through a delegating provider.
 */
package unnamed;

public final class BrowseLoaderFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider transportProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider dataSourceProvider;
    private final InjectProvider networkStateProvider;

    public BrowseLoaderFactory(InjectProvider providerHolder, InjectProvider providerHolder2, InjectProvider providerHolder3, InjectProvider providerHolder4, InjectProvider providerHolder5) {
        eventBusProvider = providerHolder;
        transportProvider = providerHolder2;
        configHolderProvider = providerHolder3;
        dataSourceProvider = providerHolder4;
        networkStateProvider = providerHolder5;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) eventBusProvider.get();
        RequestTransport notEnoughSpaceObserver = (RequestTransport) transportProvider.get();
        ConfigHolder configHolder = (ConfigHolder) configHolderProvider.get();
        OfflineItemMapper dataSource = (OfflineItemMapper) dataSourceProvider.get();
        // The fifth provider must be a DelegatingProvider whose delegate is set; an unset delegate
        // throws IllegalStateException, and any other provider type fails the cast.
        InjectProvider delegate = ((DelegatingProvider) networkStateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetworkStateProvider isFetchTimeoutMatch = (NetworkStateProvider) delegate.get();
        return new BrowseLoader(eventBus, notEnoughSpaceObserver, configHolder, dataSource, isFetchTimeoutMatch);
    }
}
