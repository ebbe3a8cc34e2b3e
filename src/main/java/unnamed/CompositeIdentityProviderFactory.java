/*
 * Builds a new CompositeIdentityProvider on each get from the injected resolver and from the
 * identity provider reached through the supplier's wrapped delegating provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;

public final class CompositeIdentityProviderFactory implements Provider2 {
    private final InjectProvider resolverProvider;
    private final InjectProvider supplier;

    public CompositeIdentityProviderFactory(InjectProvider resolverProvider, InjectProvider supplier) {
        this.resolverProvider = resolverProvider;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        IdentityResolver resolver = (IdentityResolver) this.resolverProvider.get();
        // The resolver has already been obtained above, so an unset delegate fails with
        // IllegalStateException only after that lookup; getClass rejects a null provider with
        // NullPointerException.
        InjectProvider deps = ((DelegatingProvider) ((IdentityProviderSupplier) supplier).wrapperProvider).delegate;
        if (deps != null) {
            IdentityProvider identityProvider = (IdentityProvider) deps.get();
            identityProvider.getClass();
            return new CompositeIdentityProvider(resolver, identityProvider);
        }
        throw new IllegalStateException();
    }
}
