package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Resolves its dependencies on every get() and returns a new PanelRequestHandler each time.
 */
public final class PanelRequestHandlerFactory implements ProviderFactory {
    private final Provider contextProvider;
    private final Provider clientProvider;
    private final Provider identityProviderHolder;
    private final Provider executorProvider;

    public PanelRequestHandlerFactory(Provider contextProviderf, Provider clientProviderf,
            Provider identityProviderHolderf, Provider executorProviderf) {
        this.contextProvider = contextProviderf;
        this.clientProvider = clientProviderf;
        this.identityProviderHolder = identityProviderHolderf;
        this.executorProvider = executorProviderf;
    }

    @Override
    public final Object get() {
        // contextProvider must be a DelegateHolder. An unset delegate makes get() throw
        // IllegalStateException before anything is built.
        DelegateHolder contextdepdelegateHolder = (DelegateHolder) this.contextProvider;
        Provider contextDep = contextdepdelegateHolder.delegate;
        if (contextDep == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory context = (ProtoRequestFactory) contextDep.get();
        ProtoFetcher client = (ProtoFetcher) this.clientProvider.get();
        // identityProviderHolder must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegateHolder. The same unset-delegate rule applies.
        DelegateHolder identityHolderdepdelegateHolder = (DelegateHolder) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
        Provider identityHolderDep = identityHolderdepdelegateHolder.delegate;
        if (identityHolderDep == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityHolderDep.get();
        // A null identity provider fails here, not later in the handler.
        identityProvider.getClass();

        StreamChannel executor = (StreamChannel) this.executorProvider.get();

        return new PanelRequestHandler(context, client, identityProvider, executor);
    }
}
