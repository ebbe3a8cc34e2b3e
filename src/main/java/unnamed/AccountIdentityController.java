package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * The controller that IdentityAccountFactory builds on each get(): it keeps the identity client,
 * the event bus and the identity provider it is given.
 */
public final class AccountIdentityController {
    public final IdentityClient client;
    public final EventBus eventBus;
    public final IdentityProvider identityProvider;

    public AccountIdentityController(IdentityClient client, EventBus eventBus, IdentityProvider identityProvider) {
        this.client = client;
        this.eventBus = eventBus;
        this.identityProvider = identityProvider;
    }
}
