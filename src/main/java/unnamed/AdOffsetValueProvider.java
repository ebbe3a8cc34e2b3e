/*
 * Builds a new AdOffsetValue on each get, taking the config source and experiment components from
 * their injected providers at that moment. A provider that returns the wrong type fails the cast.
 */
package unnamed;

public final class AdOffsetValueProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider experimentProvider;

    public AdOffsetValueProvider(InjectProvider configProvider, InjectProvider experimentProvider) {
        this.configProvider = configProvider;
        this.experimentProvider = experimentProvider;
    }

    @Override
    public final Object get() {
        ClientConfigSource config = (ClientConfigSource) configProvider.get();
        AppComponents experimentConfig = (AppComponents) experimentProvider.get();

        return new AdOffsetValue(config, experimentConfig);
    }
}
