/*
 * Provider that assembles a PanelRequestHandler from four injected dependencies each time get() is
 * called. The request factory and the IdentityProvider are reached through DelegatingProvider
 * delegates, while the ProtoFetcher and StreamChannel come straight from their providers.
 * Dependencies are resolved in constructor-argument order, so an unset context delegate fails
 * before any later provider is asked.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class PanelRequestHandlerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider executorProvider;

    public PanelRequestHandlerFactory(InjectProvider contextProviderf, InjectProvider clientProviderf,
            InjectProvider identityProviderHolderf, InjectProvider executorProviderf) {
        this.contextProvider = contextProviderf;
        this.clientProvider = clientProviderf;
        this.identityProviderHolder = identityProviderHolderf;
        this.executorProvider = executorProviderf;
    }

    @Override
    public final Object get() {
        // contextProvider must be a DelegatingProvider. An unset delegate makes get() throw
        // IllegalStateException before anything is built.
        DelegatingProvider contextdepdelegateHolder = (DelegatingProvider) this.contextProvider;
        InjectProvider contextDep = contextdepdelegateHolder.delegate;
        if (contextDep == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory context = (ApiaryProtoRequestFactory) contextDep.get();
        // The client provider is cast and called directly; only the context and identity
        // dependencies go through delegate checks.
        ProtoFetcher client = (ProtoFetcher) this.clientProvider.get();
        // identityProviderHolder must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider. The same unset-delegate rule applies.
        DelegatingProvider identityHolderdepdelegateHolder = (DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
        InjectProvider identityHolderDep = identityHolderdepdelegateHolder.delegate;
        if (identityHolderDep == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityHolderDep.get();
        // getClass() rejects a null IdentityProvider with NullPointerException before the handler
        // is built.
        identityProvider.getClass();

        StreamChannel executor = (StreamChannel) this.executorProvider.get();

        // A new PanelRequestHandler is returned on every call, and nothing is cached between
        // calls.
        return new PanelRequestHandler(context, client, identityProvider, executor);
    }
}
