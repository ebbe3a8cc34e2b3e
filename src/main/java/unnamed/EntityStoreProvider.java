/*
 * Injection provider that builds a new EntityStore on every get() from an identity provider, a
 * store query factory and a log sink.
 */
package unnamed;

import com.google.common.base.Optional;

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
        // get() is never called on the first two injected providers. Instead they are cast to
        // concrete binding types, whose provider and optional value go to a resolver, so any other
        // InjectProvider throws ClassCastException.
        IdentityProvider2Provider identityBinding = (IdentityProvider2Provider) this.memoryConfigProvider;
        Optional memoryConfigOptional = (Optional) ((OptionalHolder2) identityBinding.optionalSource).value;
        IdentityProvider2 identityProvider = ProviderResolvers.resolveIdentityProvider2(identityBinding.provider, memoryConfigOptional);
        // null check
        identityProvider.getClass();
        StoreQueryFactoryProvider storeQueryBinding = (StoreQueryFactoryProvider) this.persistConfigProvider;
        Optional optional2 = (Optional) ((OptionalHolder2) storeQueryBinding.optionalSource).value;
        StoreQueryFactory storeQueryFactory = ProviderResolvers.resolveStoreQueryFactory(storeQueryBinding.provider, optional2);
        // null check
        storeQueryFactory.getClass();
        LogSink logSink = (LogSink) this.contextProvider.get();
        return new EntityStore(identityProvider, storeQueryFactory, logSink);
    }
}
