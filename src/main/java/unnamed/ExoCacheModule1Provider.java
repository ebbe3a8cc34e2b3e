/*
 * Builds an ExoCacheModule$1 from the ExoCacheSupplier, a dagger.Lazy over the clock provider, the
 * bound IdentityProvider and the player config. The identity is resolved at once, through the
 * delegate of the identity holder's wrapper provider. The clock provider is only wrapped and
 * passed on.
 */
package unnamed;

import com.google.android.libraries.youtube.media.ExoCacheModule$1;
import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import dagger.Lazy;

public final class ExoCacheModule1Provider implements Provider2
{
    private final InjectProvider apparatusProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider supplierProvider;

    public ExoCacheModule1Provider(InjectProvider supplierProvider, InjectProvider clockProvider, InjectProvider identityHolderProvider, InjectProvider apparatusProvider) {
        this.supplierProvider = supplierProvider;
        this.clockProvider = clockProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.apparatusProvider = apparatusProvider;
    }

    @Override
    public final Object get()
    {
        ExoCacheSupplier supplier = (ExoCacheSupplier) supplierProvider.get();
        InjectProvider delegatingWrapper = ((IdentityProviderSupplier) identityHolderProvider).wrapperProvider;
        Lazy clockLazy = ScopedProvider.lazy(clockProvider);
        InjectProvider identityDelegate = ((DelegatingProvider) delegatingWrapper).delegate;
        // An unbound delegate throws IllegalStateException. A null identity then fails at
        // getClass() with NullPointerException before the module is built.
        if (identityDelegate == null) throw new IllegalStateException();
        IdentityProvider identity = (IdentityProvider) identityDelegate.get();
        identity.getClass();
        PlayerConfig apparatus = (PlayerConfig) apparatusProvider.get();
        return new ExoCacheModule$1(apparatus, clockLazy, identity, supplier);
    }
}
