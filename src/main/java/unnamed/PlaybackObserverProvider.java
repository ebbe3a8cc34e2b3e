/*
 * Provider that creates a new PlaybackObserver on each get call from a player controller, a
 * session holder and a scheduler; the observer subscribes to session events during construction.
 */
package unnamed;

public final class PlaybackObserverProvider implements Provider2 {
    private final InjectProvider playerControllerProvider;
    private final InjectProvider playerSessionProvider;
    private final InjectProvider schedulerProvider;

    public PlaybackObserverProvider(InjectProvider playerControllerProvider, InjectProvider playerSessionProvider, InjectProvider schedulerProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.playerSessionProvider = playerSessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // playerControllerProvider must be a DelegatingProvider with its delegate set; otherwise
        // IllegalStateException is thrown before the session and scheduler providers are called.
        InjectProvider delegate = ((DelegatingProvider) this.playerControllerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayerController playerController = (PlayerController) delegate.get();
        PlayerSessionHolder playerSession = (PlayerSessionHolder) this.playerSessionProvider.get();
        TaskScheduler scheduler = (TaskScheduler) this.schedulerProvider.get();
        return new PlaybackObserver(playerController, playerSession, scheduler);
    }
}
