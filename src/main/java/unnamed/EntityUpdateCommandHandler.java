package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Entity update command handler over a session and an identity provider, as built by
 * EntityUpdateCommandHandlerProvider.
 */
public final class EntityUpdateCommandHandler {
    public final Session session;
    public final IdentityProvider identityProvider;

    public EntityUpdateCommandHandler(Session session, IdentityProvider identityProvider) {
        this.session = session;
        this.identityProvider = identityProvider;
    }
}
