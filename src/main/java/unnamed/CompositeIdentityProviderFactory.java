package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;

/**
 * Creates a CompositeIdentityProvider on each get from the resolver and the wrapped identity
 * provider.
 */
public final class CompositeIdentityProviderFactory implements bugp {
    private final bugu resolverProvider;
    private final bugu supplier;

    public CompositeIdentityProviderFactory(bugu resolverProvider, bugu supplier) {
        this.resolverProvider = resolverProvider;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        // The resolver is fetched before the delegate check, so it is obtained even when get then
        // throws.
        IdentityResolver resolver = (IdentityResolver) this.resolverProvider.get();
        bugu deps = ((bugn) ((IdentityProviderSupplier) supplier).wrapperProvider).a;
        if (deps != null) {
            IdentityProvider identityProvider = (IdentityProvider) deps.get();
            // A null identity provider throws NullPointerException here.
            identityProvider.getClass();
            return new CompositeIdentityProvider(resolver, identityProvider);
        }
        throw new IllegalStateException();
    }
}
