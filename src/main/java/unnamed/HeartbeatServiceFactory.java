/*
 * Builds a new HeartbeatService on each get() from the injected request factory, command, identity
 * provider and request queue.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class HeartbeatServiceFactory
implements Provider2 {
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider fetcherProvider;
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider channelProvider;

    public HeartbeatServiceFactory(InjectProvider requestFactoryProvider, InjectProvider fetcherProvider, InjectProvider identityProviderSupplier, InjectProvider channelProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.fetcherProvider = fetcherProvider;
        this.identityProviderSupplier = identityProviderSupplier;
        this.channelProvider = channelProvider;
    }

    @Override
    public final Object get() {
        InjectProvider requestFactoryDelegate = ((DelegatingProvider)this.requestFactoryProvider).delegate;
        // The request factory and the identity provider both come through DelegatingProvider
        // delegates, and an unset delegate throws IllegalStateException before any service is
        // built.
        if (requestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        RequestFactory requestFactory = (RequestFactory)requestFactoryDelegate.get();
        Command command = (Command)this.fetcherProvider.get();
        // The identity provider is reached through the supplier's wrapperProvider delegate;
        // getClass() on the result throws a NullPointerException if the delegate returns null.
        InjectProvider identityDelegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider)identityDelegate.get();
        provider.getClass();
        afqq requestQueue = (afqq)this.channelProvider.get();
        return new HeartbeatService(requestFactory, command, provider, requestQueue);
    }
}
