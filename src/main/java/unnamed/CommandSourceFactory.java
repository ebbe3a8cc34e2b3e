/*
 * Creates a new CommandStore on each get() call. It pairs the session's account store with the
 * IdentityProvider taken from an injected delegating provider.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class CommandSourceFactory implements Provider2 {
    private final InjectProvider providerHolder;
    private final InjectProvider sessionHolder;

    public CommandSourceFactory(InjectProvider sessionHolder, InjectProvider providerHolder) {
        this.sessionHolder = sessionHolder;
        this.providerHolder = providerHolder;
    }

    @Override
    public final Object get() {
        SourceBinding identityContext = (SourceBinding) this.sessionHolder;
        Optional session = (Optional) ((OptionalHolder2) identityContext.optionalSource).value;
        IdentityProvider2 store = IdentityResolver.resolveStore(identityContext.provider, session);
        // This getClass() call and the one on the identity provider below act as null checks, so a
        // null value fails here with NullPointerException rather than inside CommandStore.
        store.getClass();
        InjectProvider identityProviderProvider = ((DelegatingProvider) ((IdentityProviderSupplier) this.providerHolder).wrapperProvider).delegate;
        // A delegating provider without a delegate cannot supply an IdentityProvider, so
        // construction stops with IllegalStateException.
        if (identityProviderProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider provider = (IdentityProvider) identityProviderProvider.get();
        provider.getClass();
        return new CommandStore(store, provider);
    }
}
