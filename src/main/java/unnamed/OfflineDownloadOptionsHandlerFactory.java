/*
 * Builds a new OfflineDownloadOptionsHandler on every get call. The data store and settings come
 * from plain providers, and the command router comes through a delegating provider.
 */
package unnamed;

public final class OfflineDownloadOptionsHandlerFactory implements Provider2 {
    private final InjectProvider dataStoreProvider;
    private final InjectProvider endpointResolverProvider;
    private final InjectProvider settingsProvider;

    public OfflineDownloadOptionsHandlerFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.dataStoreProvider = provider;
        this.settingsProvider = provider2;
        this.endpointResolverProvider = provider3;
    }

    @Override
    public final Object get() {
        DataStore dataStore = (DataStore) this.dataStoreProvider.get();
        ClientSettingsStore clientSettingsStore = (ClientSettingsStore) this.settingsProvider.get();
        // The router is fetched last, after the data store and settings have been taken. Its
        // provider must be a DelegatingProvider, and an unset delegate throws
        // IllegalStateException.
        InjectProvider provider = ((DelegatingProvider) this.endpointResolverProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        CommandRouter commandRouter = (CommandRouter) provider.get();
        return new OfflineDownloadOptionsHandler(dataStore, clientSettingsStore, commandRouter);
    }
}
