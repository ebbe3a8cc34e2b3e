package unnamed;

/**
 * Builds a new SequencerController on each get. mediaProvider must be a HostComponentProvider, or
 * the cast fails.
 */
public final class SequencerFactory implements Provider2 {
    private final Provider mediaProvider;
    private final Provider playerProvider;
    private final Provider timerProvider;

    @Override
    public final Object get() {
        LocationCard player = (LocationCard) this.playerProvider.get();
        PlayerHostComponent component = (PlayerHostComponent) ((HostComponentProvider) this.mediaProvider).componentProvider.get();
        PlayerHost host = component.getPlayerHost();
        // A null player host fails here, before any controller is built.
        host.getClass();
        LifecycleListener5 timer = (LifecycleListener5) this.timerProvider.get();
        return new SequencerController(player, host, timer);
    }

    public SequencerFactory(Provider locationProvider, Provider mediaProvider, Provider stageTimerProvider) {
        this.playerProvider = locationProvider;
        this.mediaProvider = mediaProvider;
        this.timerProvider = stageTimerProvider;
    }
}
