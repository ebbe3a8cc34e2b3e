/*
 * Builds a new GlideAuthHeaderProvider on every get. The token-provider supplier is resolved now,
 * the identity and regex providers are passed unresolved, and the manual prefix set is read from
 * an OptionalHolder2.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import java.util.Set;

public final class GlideOAuthTokenProviderFactory implements Provider2 {
    private final InjectProvider supplierProvider;
    private final InjectProvider prefixesProvider;
    private final InjectProvider prefixSetProvider;
    private final InjectProvider identityProvider;

    /**
     * Takes the identity provider first, unlike the field order, so callers must match this
     * parameter order.
     */
    public GlideOAuthTokenProviderFactory(InjectProvider identityProvider, InjectProvider supplierProvider, InjectProvider prefixesProvider, InjectProvider prefixSetProvider) {
        this.supplierProvider = supplierProvider;
        this.prefixesProvider = prefixesProvider;
        this.prefixSetProvider = prefixSetProvider;
        this.identityProvider = identityProvider;
    }

    @Override
    public final Object get() {
        return new GlideAuthHeaderProvider(identityProvider, (OAuthTokenProviderSupplier) supplierProvider.get(), prefixesProvider, (Set) ((OptionalHolder2) prefixSetProvider).value);
    }
}
