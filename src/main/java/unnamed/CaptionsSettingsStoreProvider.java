/*
 * On each get, builds a ProtoStoreConfig with a new StoreHandler(1), mode 1, the CaptionsSettings
 * default instance as schema and the name captions_settings. It then asks the factory from the
 * injected StoreFactoryProvider to create a store from that config.
 */
package unnamed;

public final class CaptionsSettingsStoreProvider implements Provider2 {
    private final InjectProvider settingsStoreProvider;

    public CaptionsSettingsStoreProvider(InjectProvider storeProvider) {
        settingsStoreProvider = storeProvider;
    }

    @Override
    public final Object get() {
        ProtoStoreConfigBuilder builder = new ProtoStoreConfigBuilder();
        builder.handler = new StoreHandler(1);
        builder.mode = 1;
        CaptionsSettings schema = CaptionsSettings.DEFAULT_INSTANCE;
        // If the default instance is null, this fails with the message Null schema.
        if (schema == null) throw new NullPointerException("Null schema");
        builder.schema = schema;
        builder.name = "captions_settings";
        ProtoStoreConfig options = builder.build();
        return ((StoreFactoryProvider) settingsStoreProvider).get().create(options);
    }
}
