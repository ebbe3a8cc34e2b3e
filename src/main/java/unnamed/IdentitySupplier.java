/*
 * Adapts an IdentityProvider to a Supplier; each get() asks the provider for its current identity
 * rather than caching one.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.function.Supplier;

public final class IdentitySupplier
        implements Supplier
{
    public final IdentityProvider identityProvider;
    
    public IdentitySupplier(final IdentityProvider identityProvider) {
        this.identityProvider = identityProvider;
    }
    
    @Override
    public final Object get() {
        return this.identityProvider.getIdentity();
    }
}
