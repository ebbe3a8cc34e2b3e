/*
 * Builds a new SequencerController on each get() from a LocationCard, the PlayerHost of the media
 * provider's component and a LifecycleListener5 timer. The player, host and timer are read in that
 * order on every call. Nothing is cached between calls.
 */
package unnamed;

public final class SequencerControllerFactory implements Provider2 {
    private final InjectProvider mediaProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider timerProvider;

    @Override
    public final Object get() {
        LocationCard player = (LocationCard) this.playerProvider.get();
        // The media provider must be a HostComponentProvider, else this cast throws
        // ClassCastException.
        PlayerHostComponent component = (PlayerHostComponent) ((HostComponentProvider) this.mediaProvider).componentProvider.get();
        PlayerHost host = component.getPlayerHost();
        // Throws NullPointerException when the component has no host, so a null host never reaches
        // the controller.
        host.getClass();
        LifecycleListener5 timer = (LifecycleListener5) this.timerProvider.get();
        return new SequencerController(player, host, timer);
    }

    public SequencerControllerFactory(InjectProvider locationProvider, InjectProvider mediaProvider, InjectProvider stageTimerProvider) {
        this.playerProvider = locationProvider;
        this.mediaProvider = mediaProvider;
        this.timerProvider = stageTimerProvider;
    }
}
