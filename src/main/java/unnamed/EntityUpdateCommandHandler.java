package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Entity update command handler built by EntityUpdateCommandHandlerProvider over a session and an
 * identity provider. No caller reads either back, so it keeps neither.
 */
public final class EntityUpdateCommandHandler {
    public EntityUpdateCommandHandler(Session session, IdentityProvider identityProvider) {
    }
}
