/*
 * Creates a new FrequencyCapController on each get. Storage is resolved immediately, the clock is
 * wrapped lazily, and the identity provider is reached through a supplier's delegating wrapper.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import dagger.Lazy;

public final class FrequencyCapControllerFactory implements Provider2 {
    public final InjectProvider storageProvider;
    public final InjectProvider clockProvider;
    public final InjectProvider identityProviderHolder;

    public FrequencyCapControllerFactory(InjectProvider storageProvider, InjectProvider clockProvider, InjectProvider identityProviderHolder) {
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.identityProviderHolder = identityProviderHolder;
    }

    @Override
    public final Object get() {
        Clock3 storage = (Clock3) this.storageProvider.get();
        InjectProvider holder = this.identityProviderHolder;
        Lazy clock = ScopedProvider.lazy(this.clockProvider);
        InjectProvider identityProviderSource = ((DelegatingProvider) ((IdentityProviderSupplier) holder).wrapperProvider).delegate;
        // An unset delegate throws IllegalStateException here instead of a later
        // NullPointerException.
        if (identityProviderSource == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityProviderSource.get();
        // getClass forces a NullPointerException if the delegate yields null.
        identityProvider.getClass();
        return new FrequencyCapController(storage, clock, identityProvider);
    }
}
