package unnamed;

public final class PlaybackObserverProvider implements DependencyFactory {
    private final DependencyProvider playerControllerProvider;
    private final DependencyProvider playerSessionProvider;
    private final DependencyProvider schedulerProvider;

    public PlaybackObserverProvider(DependencyProvider playerControllerProvider, DependencyProvider playerSessionProvider, DependencyProvider schedulerProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.playerSessionProvider = playerSessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // The controller delegate must be bound; otherwise the call fails before the session and
        // scheduler are fetched.
        DependencyProvider delegate = ((DelegateProvider) this.playerControllerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayerController playerController = (PlayerController) delegate.get();
        PlayerSessionHolder playerSession = (PlayerSessionHolder) this.playerSessionProvider.get();
        TaskScheduler scheduler = (TaskScheduler) this.schedulerProvider.get();
        // Each call creates a new observer, and each one opens its own subscription.
        return new PlaybackObserver(playerController, playerSession, scheduler);
    }
}
