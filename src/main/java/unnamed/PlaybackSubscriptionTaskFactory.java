/*
 * Builds a new PlaybackSubscriptionTask on each get(). dataProvider is cast to
 * MainActivityControllerFactory, and a MainActivityController is constructed directly from its
 * activity provider and a freshly resolved mode, without calling dataProvider.get(). A provider of
 * another type fails with ClassCastException. The player mode and the client config are resolved
 * from the other two providers on each call.
 */
package unnamed;

public final class PlaybackSubscriptionTaskFactory implements Provider2 {
    private final InjectProvider dataProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider settingsProvider;

    public PlaybackSubscriptionTaskFactory(
        final InjectProvider activityContext,
        final InjectProvider player,
        final InjectProvider settings) {
        super();
        this.dataProvider = activityContext;
        this.playerProvider = player;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        final MainActivityControllerFactory delegate = (MainActivityControllerFactory) this.dataProvider;

        final PlayerModeState mode = (PlayerModeState) delegate.modeProvider.get();
        final MainActivityController playerState = new MainActivityController(delegate.activityProvider, mode);
        final PlayerModeState somePlayer = (PlayerModeState) this.playerProvider.get();
        final ClientConfig2 settings = (ClientConfig2) this.settingsProvider.get();

        final PlaybackSubscriptionTask task = new PlaybackSubscriptionTask(playerState, somePlayer, settings);
        return task;
    }
}
