package unnamed;

public final class EntityStoreProvider implements Provider2 {
    private final InjectProvider memoryConfigProvider;
    private final InjectProvider persistConfigProvider;
    private final InjectProvider contextProvider;

    public EntityStoreProvider(InjectProvider memoryConfigProvider, InjectProvider persistConfigProvider, InjectProvider contextProvider) {
        this.memoryConfigProvider = memoryConfigProvider;
        this.persistConfigProvider = persistConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // These casts require the concrete binding types; their get() is never called, and the
        // optional value is read directly.
        IdentityProviderBinding identityBinding = (IdentityProviderBinding) this.memoryConfigProvider;
        Optional2 memoryConfigOptional = (Optional2) ((OptionalHolder2) identityBinding.optionalSource).value;
        // Resolution combines the binding's provider with the optional config; the result must not
        // be null.
        IdentityProvider2 identityProvider = EntityStoreModule.resolveIdentityProvider(identityBinding.provider, memoryConfigOptional);
        // null check
        identityProvider.getClass();
        StoreQueryFactoryBinding storeQueryBinding = (StoreQueryFactoryBinding) this.persistConfigProvider;
        Optional2 optional2 = (Optional2) ((OptionalHolder2) storeQueryBinding.optionalSource).value;
        StoreQueryFactory storeQueryFactory = EntityStoreModule.resolveStoreQueryFactory(storeQueryBinding.provider, optional2);
        // null check
        storeQueryFactory.getClass();
        // Only the log sink is obtained through get().
        LogSink logSink = (LogSink) this.contextProvider.get();
        return new EntityStore(identityProvider, storeQueryFactory, logSink);
    }
}
