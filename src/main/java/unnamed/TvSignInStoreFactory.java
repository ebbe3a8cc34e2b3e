/*
 * Each get call builds a store configuration named TvSignInSchema, with option 1, mode 1 and an
 * empty TvSignInSchema as its default value. It then asks the provider's store factory to create a
 * store from that configuration.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TvSignInStoreFactory implements Provider2 {
    private final InjectProvider provider;

    public TvSignInStoreFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        StoreConfigBuilder configBuilder = new StoreConfigBuilder();
        configBuilder.storeOption = new StoreOption(1);
        configBuilder.storeMode = 1;
        configBuilder.name = "TvSignInSchema";
        TvSignInSchemaBuilder createBuilder = (TvSignInSchemaBuilder) TvSignInSchema.defaultInstance.createBuilder();
        createBuilder.getClass();
        GeneratedMessageLite build = new SchemaDsl(createBuilder).builder.build();
        build.getClass();
        configBuilder.defaultValue = (TvSignInSchema) build;
        StoreConfig config = configBuilder.build();
        // The injected provider must be a StoreFactoryProvider, or the cast throws
        // ClassCastException.
        return ((StoreFactoryProvider) this.provider).get().create(config);
    }
}
