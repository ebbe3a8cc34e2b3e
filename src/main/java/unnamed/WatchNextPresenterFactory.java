/*
 * Builds a new WatchNextPresenter on each get from four injected providers. The PlayerRef is
 * created directly from the player factory's underlying provider.
 */
package unnamed;

public final class WatchNextPresenterFactory implements Provider2 {
    private final InjectProvider playerFactory;
    private final InjectProvider sequencerProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider videoSourceProvider;

    @Override
    public final Object get() {
        // playerFactory must be a PlayerRefFactory, because its playerProvider is read through a
        // cast instead of by calling its get.
        LocationCard player = (LocationCard) ((PlayerRefFactory) this.playerFactory).playerProvider.get();
        PlayerRef ref = new PlayerRef(player);
        LiveTimelineController timelineController = (LiveTimelineController) this.stateProvider.get();
        SequencerController sequencerController = (SequencerController) this.sequencerProvider.get();
        PlayerSource playerSource = (PlayerSource) this.videoSourceProvider.get();
        return new WatchNextPresenter(ref, timelineController, sequencerController, playerSource);
    }

    /**
     * Parameters arrive as player, state, sequencer and video source; get passes them to the
     * presenter as ref, timeline, sequencer and source.
     */
    public WatchNextPresenterFactory(InjectProvider locationFactory, InjectProvider stateProvider, InjectProvider sequencerControllerProvider, InjectProvider videoSourceProvider) {
        this.playerFactory = locationFactory;
        this.stateProvider = stateProvider;
        this.sequencerProvider = sequencerControllerProvider;
        this.videoSourceProvider = videoSourceProvider;
    }
}
