/*
 * Provider that builds a new ClientEventFactory on each get(). The clock and identity provider are
 * resolved at that moment. The visitor data store and timing providers are handed over unresolved
 * and are read by the factory per event.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ClientEventFactoryProvider implements Provider2
{
    private final InjectProvider clockProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider visitorDataStoreProvider;
    private final InjectProvider timingProvider;
    
    public ClientEventFactoryProvider(final InjectProvider clockProvider, final InjectProvider identityProviderHolder, final InjectProvider visitorDataStoreProvider, final InjectProvider timingProvider) {
        this.clockProvider = clockProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.visitorDataStoreProvider = visitorDataStoreProvider;
        this.timingProvider = timingProvider;
    }
    
    @Override
    public final Object get() {
        final Clock3 clock = (Clock3)this.clockProvider.get();
        // The identity provider is reached through the holder's wrapped DelegatingProvider; an
        // unset delegate makes get() throw IllegalStateException.
        final InjectProvider delegate = ((DelegatingProvider)((IdentityProviderSupplier)this.identityProviderHolder).wrapperProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        final IdentityProvider identityProvider = (IdentityProvider)delegate.get();
        // Null check on the provided identity provider.
        identityProvider.getClass();
        return new ClientEventFactory(clock, identityProvider, this.visitorDataStoreProvider, this.timingProvider);
    }
}
