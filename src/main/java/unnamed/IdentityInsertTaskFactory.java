package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Factory that creates {@link IdentityInsertTask} objects.
 */
public final class IdentityInsertTaskFactory implements ValueFactory {
    private final ValueProvider identityProviderHolder;
    private final ValueProvider accountStoreProvider;
    private final ValueProvider flagsSupplierProvider;

    public IdentityInsertTaskFactory(
            ValueProvider identityProviderHolder,
            ValueProvider accountStoreProvider,
            ValueProvider flagsSupplierProvider) {
        this.identityProviderHolder = identityProviderHolder;
        this.accountStoreProvider = accountStoreProvider;
        this.flagsSupplierProvider = flagsSupplierProvider;
    }

    @Override
    public final Object get() {
        
        // identityProviderHolder must be an IdentityProviderSupplier whose wrapper is a
        // DelegateProvider with its delegate set, or IllegalStateException is thrown. A null
        // provider throws NullPointerException.
        IdentityProviderSupplier identityHolder = (IdentityProviderSupplier) identityProviderHolder;
        ValueProvider identityProviderProvider = identityHolder.wrapperProvider;
        ValueProvider delegate = ((DelegateProvider) identityProviderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }

        IdentityDatabase accountStore = (IdentityDatabase) this.accountStoreProvider.get();
        // flagsSupplierProvider must be a FlagsSupplierProvider. A new task is built on each call.
        FlagsSupplier flagsSupplier = ((FlagsSupplierProvider) this.flagsSupplierProvider).get();

        return new IdentityInsertTask(identityProvider, accountStore, flagsSupplier);
    }
}
