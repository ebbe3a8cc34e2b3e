/*
 * Builds a new IdentityInsertTask on each get. The IdentityProvider is reached through two layers:
 * the holder must be an IdentityProviderSupplier whose wrapperProvider is a DelegatingProvider
 * with its delegate set, else IllegalStateException. A null provider from that delegate throws
 * NullPointerException. The database comes directly from its provider, and the flags come from a
 * FlagsSupplierProvider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Factory that creates {@link IdentityInsertTask} objects.
 */
public final class IdentityInsertTaskFactory implements Provider2 {
    private final InjectProvider identityProviderHolder;
    private final InjectProvider accountStoreProvider;
    private final InjectProvider flagsSupplierProvider;

    public IdentityInsertTaskFactory(
            InjectProvider identityProviderHolder,
            InjectProvider accountStoreProvider,
            InjectProvider flagsSupplierProvider) {
        this.identityProviderHolder = identityProviderHolder;
        this.accountStoreProvider = accountStoreProvider;
        this.flagsSupplierProvider = flagsSupplierProvider;
    }

    @Override
    public final Object get() {
        
        // A holder of any other type fails this cast with ClassCastException.
        IdentityProviderSupplier identityHolder = (IdentityProviderSupplier) identityProviderHolder;
        InjectProvider identityProviderProvider = identityHolder.wrapperProvider;
        InjectProvider delegate = ((DelegatingProvider) identityProviderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }

        IdentityDatabase accountStore = (IdentityDatabase) this.accountStoreProvider.get();
        FlagsSupplier flagsSupplier = ((FlagsSupplierProvider) this.flagsSupplierProvider).get();

        return new IdentityInsertTask(identityProvider, accountStore, flagsSupplier);
    }
}
