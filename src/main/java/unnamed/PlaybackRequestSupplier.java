/*
 * Builds the data source for a video session on demand: the synchronized supplier method packs the
 * session's cpn, track info, player source, event logger and load controller, plus the factory's
 * executor config and the player config, into a LoadRequest, asks the loader factory for a loader
 * and returns that loader's data source.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

final class PlaybackRequestSupplier implements cbj {
    final LoaderFactory loaderFactory;
    final PlayerConfigModel config;
    final VideoSession session;
    final PlayerFactory factory;

    public PlaybackRequestSupplier(PlayerFactory factory,
                                   LoaderFactory loaderFactory,
                                   PlayerConfigModel config,
                                   VideoSession session) {
        this.loaderFactory = loaderFactory;
        this.config = config;
        this.session = session;
        this.factory = factory;
    }

    @Override
    public final synchronized cbk a() {
        LoadListener loadListener = LoadListener.DEFAULT;
        Optional.empty();
        VideoSession session = this.session;
        TrackInfo trackInfo = ((VideoPlayer) session.playerListener).delegate.getTrackInfo();
        EventLogger eventLogger = session.eventLogger;
        Optional videoId = Optional.of(session.getVideoId());
        PlayerFactory factory = this.factory;
        LoadRequest request = new LoadRequest(session.cpn, factory.executorConfig, config,
                trackInfo, session.playerSource, false, loadListener, videoId,
                eventLogger, session.loadController);
        // The loader must be a PlayerDataSourceChain, or the cast throws ClassCastException.
        return ((PlayerDataSourceChain) loaderFactory.createLoader(request, 3)).dataSource;
    }
}
