package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a HeartbeatService. Throws IllegalStateException when the request-factory or
 * identity-provider value it reads is null.
 */
public final class HeartbeatServiceFactory
implements bugp {
    private final bugu requestFactoryProvider;
    private final bugu fetcherProvider;
    private final bugu identityProviderSupplier;
    private final bugu channelProvider;

    public HeartbeatServiceFactory(bugu requestFactoryProvider, bugu fetcherProvider, bugu identityProviderSupplier, bugu channelProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.fetcherProvider = fetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.channelProvider = channelProvider;
    }

    @Override
    public final Object get() {
        bugu requestFactoryDelegate = ((bugn)this.requestFactoryProvider).a;
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        RequestFactory requestFactory = (RequestFactory)requestFactoryDelegate.get();
        Command command = (Command)this.fetcherProvider.get();
        bugu identityDelegate = ((bugn)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).a;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider)identityDelegate.get();
        // getClass() throws NullPointerException here if the identity provider is null, before the
        // service is built.
        provider.getClass();
        afqq requestQueue = (afqq)this.channelProvider.get();
        return new HeartbeatService(requestFactory, command, provider, requestQueue);
    }
}
