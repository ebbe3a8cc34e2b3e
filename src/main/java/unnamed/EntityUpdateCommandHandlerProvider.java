/*
 * Builds a new EntityUpdateCommandHandler on each get call. It uses the Session from the first
 * source and the IdentityProvider reached through the second source's delegate.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class EntityUpdateCommandHandlerProvider implements Provider2 {
    private final InjectProvider sessionSource;
    private final InjectProvider identitySource;

    public EntityUpdateCommandHandlerProvider(InjectProvider sessionSource, InjectProvider identitySource) {
        this.sessionSource = sessionSource;
        this.identitySource = identitySource;
    }

    @Override
    public final Object get() {
        // The session is fetched before the delegate check, so the session source is called even
        // when get then throws.
        final Session session = (Session) this.sessionSource.get();
        // The identity source must be an IdentityProviderSupplier whose wrapper is a
        // DelegatingProvider. If the delegate is still unset, this throws IllegalStateException below.
        final InjectProvider delegateHolder = ((DelegatingProvider) ((IdentityProviderSupplier) identitySource).wrapperProvider).delegate;
        if (delegateHolder != null) {
            final InjectProvider identitySource = delegateHolder;
            final IdentityProvider identityProvider = (IdentityProvider) identitySource.get();
            // A null IdentityProvider throws NullPointerException here instead of reaching the
            // handler.
            identityProvider.getClass();

            return new EntityUpdateCommandHandler(session, identityProvider);
        }
        throw new IllegalStateException();
    }
}
