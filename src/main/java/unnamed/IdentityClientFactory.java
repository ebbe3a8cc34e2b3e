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
        // identityHolderProvider must be a StoreClientModule, and its optional source and
        // identityProvider must be FixedInstanceProviders whose instances are read directly. A
        // null query factory throws NullPointerException.
        StoreClientModule module = (StoreClientModule) identityHolderProvider;

        Optional optionalValue = (Optional) ((FixedInstanceProvider) module.optionalSource).instance;
        StoreQueryFactory queryFactory = StoreQueryFactories.resolveQueryFactory(module.provider, optionalValue);
        queryFactory.getClass();
        return queryFactory.forIdentity((Identity) ((FixedInstanceProvider) identityProvider).instance);
    }
}
