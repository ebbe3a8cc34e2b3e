package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class OfflineTransferRepositoryFactory implements bugp {
    private final bugu componentProvider;
    private final bugu identityProviderHolder;
    private final bugu transferListProvider;

    public OfflineTransferRepositoryFactory(bugu componentProvider, bugu transferListProvider, bugu identityProviderHolderProvider) {
        this.componentProvider = componentProvider;
        this.transferListProvider = transferListProvider;
        this.identityProviderHolder = identityProviderHolderProvider;
    }

    /**
     * Builds a new repository on every call from the store query factory, the table info and the
     * identity provider.
     */
    @Override
    public final Object get() {
        StoreQueryFactoryProvider component = (StoreQueryFactoryProvider) this.componentProvider;
        bacn optional = (bacn) ((bugq) component.optionalSource).b;
        StoreQueryFactory queryFactory = StoreQueryModule.provideStoreQueryFactory(component.provider, optional);
        queryFactory.getClass();
        TableInfoProvider tableInfoProvider = (TableInfoProvider) this.transferListProvider.get();
        bugn holder = (bugn) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
        bugu delegate = holder.a;
        // Throws IllegalStateException when the delegate was never set. The getClass() calls throw
        // NullPointerException if the query factory or the identity provider is null.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            identityProvider.getClass();
            return new OfflineTransferRepositoryImpl(queryFactory, tableInfoProvider, identityProvider);
        }
    }
}
