/*
 * Provider that builds a new SpoilerShieldSubscription on each get(). It uses the shield from its
 * provider, the current Session read from the SessionManager behind the player-state provider, and
 * the SubscriptionTask from the overlay-state provider.
 */
package unnamed;

public final class SpoilerShieldSubscriptionFactory implements Provider2{
    private final InjectProvider shieldProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider overlayStateProvider;

    public SpoilerShieldSubscriptionFactory(InjectProvider shieldProvider, InjectProvider playerStateProvider, InjectProvider overlayStateProvider) {
        this.shieldProvider = shieldProvider;
        this.playerStateProvider = playerStateProvider;
        this.overlayStateProvider = overlayStateProvider;
    }

    @Override
    public final Object get() {
        SpoilerShieldView shield = (SpoilerShieldView) this.shieldProvider.get();
        // The player-state provider must be a SessionManagerProvider whose inner provider yields a
        // SessionManager, or the casts fail.
        SessionManagerProvider managerProvider = (SessionManagerProvider)this.playerStateProvider;
        Object managerObj = managerProvider.provider.get();
        Session player = ((SessionManager)managerObj).currentSession();
        // With no current session, creation aborts with NullPointerException, so every
        // subscription built here holds a session.
        if (player == null) {
            throw new NullPointerException();
        }

        SubscriptionTask overlayController = (SubscriptionTask) this.overlayStateProvider.get();
        SpoilerShieldSubscription spoilerShieldSubscription = new SpoilerShieldSubscription(shield, player, overlayController);
        return spoilerShieldSubscription;
    }
}
