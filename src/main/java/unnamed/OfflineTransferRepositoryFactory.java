/*
 * Builds a new OfflineTransferRepositoryImpl on each get() from three injected providers, which
 * supply a store query factory, a TableInfoProvider and an IdentityProvider. The constructor takes
 * the table provider second but the identity holder third, so the order of arguments matters.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

public final class OfflineTransferRepositoryFactory implements Provider2 {
    private final InjectProvider componentProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider transferListProvider;

    public OfflineTransferRepositoryFactory(InjectProvider componentProvider, InjectProvider transferListProvider, InjectProvider identityProviderHolderProvider) {
        this.componentProvider = componentProvider;
        this.transferListProvider = transferListProvider;
        this.identityProviderHolder = identityProviderHolderProvider;
    }

    @Override
    public final Object get() {
        // get() casts each injected provider to a concrete type, so any other implementation fails
        // with ClassCastException.
        StoreQueryFactoryProvider component = (StoreQueryFactoryProvider) this.componentProvider;
        Optional optional = (Optional) ((OptionalHolder2) component.optionalSource).value;
        StoreQueryFactory queryFactory = StoreQueryModule.provideStoreQueryFactory(component.provider, optional);
        queryFactory.getClass();
        TableInfoProvider tableInfoProvider = (TableInfoProvider) this.transferListProvider.get();
        DelegatingProvider holder = (DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
        InjectProvider delegate = holder.delegate;
        // A null delegate throws IllegalStateException, with no message, before any repository is
        // built.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            identityProvider.getClass();
            return new OfflineTransferRepositoryImpl(queryFactory, tableInfoProvider, identityProvider);
        }
    }
}
