package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityClientFactory implements Provider2 {
    private final InjectProvider identityHolderProvider;
    private final InjectProvider identityProvider;

    public IdentityClientFactory(InjectProvider identityHolderProvider, InjectProvider identityProvider) {
        this.identityHolderProvider = identityHolderProvider;
        this.identityProvider = identityProvider;
    }

    @Override
    public final Object get() {
        // identityHolderProvider must be a StoreQueryFactoryProvider, and its optional source and
        // identityProvider must be OptionalHolder2s whose values are read directly. A
        // null query factory throws NullPointerException.
        StoreQueryFactoryProvider module = (StoreQueryFactoryProvider) identityHolderProvider;

        Optional optionalValue = (Optional) ((OptionalHolder2) module.optionalSource).value;
        StoreQueryFactory queryFactory = ProviderResolvers.resolveStoreQueryFactory(module.provider, optionalValue);
        queryFactory.getClass();
        return queryFactory.getQueries((Identity) ((OptionalHolder2) identityProvider).value);
    }
}
