/*
 * On each get, unwraps the injected supplier to its delegate provider, fetches an IdentityProvider
 * from it and returns a new IdentityHolder; the provider is only null-checked, never stored.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class IdentityProviderFactory implements Provider2 {
    public final InjectProvider supplierProvider;

    public IdentityProviderFactory(InjectProvider supplierProvider) {
        this.supplierProvider = supplierProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.supplierProvider).wrapperProvider).delegate;
        // An unset delegate inside the DelegatingProvider raises IllegalStateException instead of
        // returning a holder.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            identityProvider.getClass();
            return new IdentityHolder(0);
        }
    }
}
