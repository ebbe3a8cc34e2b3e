/*
 * Builds a new ConfigFetcherImpl on every get call, around the ConfigServiceClient taken from the
 * injected client provider.
 */
package unnamed;

public final class ConfigFetcherImplProvider implements Provider2 {
    public final InjectProvider clientProvider;

    public ConfigFetcherImplProvider(InjectProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        ConfigServiceClient client = (ConfigServiceClient) this.clientProvider.get();
        return new ConfigFetcherImpl(client);
    }
}
