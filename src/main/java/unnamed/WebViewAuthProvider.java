/*
 * Factory that builds a data store config named WebViewAuthentication with a ProtoAuthData schema,
 * then asks the injected provider's factory to create a store from it.
 */
package unnamed;

public final class WebViewAuthProvider implements Provider2 {
    private final InjectProvider provider;

    public WebViewAuthProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DataStoreConfigBuilder configBuilder = new DataStoreConfigBuilder();
        configBuilder.option = new DataStoreOption(1);
        configBuilder.mode = 1;
        configBuilder.name = "WebViewAuthentication";
        ProtoAuthData messageLite = ProtoAuthData.defaultInstance;
        if (messageLite == null) {
            // A missing schema fails here with NullPointerException, before the config is built.
            throw new NullPointerException("Null schema");
        }
        configBuilder.schema = messageLite;
        DataStoreConfig config = configBuilder.build();
        // The injected provider must be a DataStoreFactoryProvider, or the cast throws
        // ClassCastException.
        return ((DataStoreFactoryProvider) this.provider).get().create(config);
    }
}
