package unnamed;

import com.google.android.libraries.youtube.media.ExoCacheModule$1;
import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ExoCacheModule1Provider implements BindingFactory
{
    private final BindingProvider apparatusProvider;
    private final BindingProvider clockProvider;
    private final BindingProvider identityHolderProvider;
    private final BindingProvider supplierProvider;

    public ExoCacheModule1Provider(BindingProvider supplierProvider, BindingProvider clockProvider, BindingProvider identityHolderProvider, BindingProvider apparatusProvider) {
        this.supplierProvider = supplierProvider;
        this.clockProvider = clockProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.apparatusProvider = apparatusProvider;
    }

    @Override
    public final Object get()
    {
        ExoCacheSupplier supplier = (ExoCacheSupplier) supplierProvider.get();
        BindingProvider delegatingWrapper = ((IdentityProviderSupplier) identityHolderProvider).wrapperProvider;
        // The clock stays unresolved and is handed to the module as a lazy value.
        LazyValue clockLazy = LazyBindings.lazy(clockProvider);
        BindingProvider identityDelegate = ((DelegatingProvider) delegatingWrapper).delegate;
        // The identity binding must be delegated before this runs. An unset delegate throws
        // IllegalStateException.
        if (identityDelegate == null) throw new IllegalStateException();
        IdentityProvider identity = (IdentityProvider) identityDelegate.get();
        // Rejects a null identity with NullPointerException.
        identity.getClass();
        PlayerConfig apparatus = (PlayerConfig) apparatusProvider.get();
        return new ExoCacheModule$1(apparatus, clockLazy, identity, supplier);
    }
}
