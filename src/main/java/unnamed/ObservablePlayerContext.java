/*
 * Puts what the player knows about one playback behind a single type. It extends six player
 * interfaces and adds getters for the state and event streams, status, video id, and start and end
 * times. It also exposes the player response, the start descriptor and snapshot, and collaborators
 * such as the ad controller, stream selector, timeline, tracker and queue.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface ObservablePlayerContext extends ControllerProvider2, PlayerSettingsSource, BannerHost, SettingsReader, PlaybackSource, PlayerCallbacks {
    Observable2 getStateObservable();

    Observable2 getEventObservable();

    int getStatus();

    String getVideoId();

    long getStartTimeMillis();

    /**
     * Declared in one of the extended interfaces and redeclared here with the same parameters.
     */
    @Override
    void applyConfig(PlayerConfigModel playerConfigModel, float f);

    long getEndTimeMillis();

    UntypedValueSupplier getPrimarySupplier();

    UntypedValueSupplier getSecondarySupplier();

    PlayerResponseModel getPlayerResponse();

    /**
     * Also declared in an extended interface and redeclared here, like applyConfig above.
     */
    @Override
    CuepointSource getCuepointSource();

    SeekableListener getSeekableListener();

    AdController getAdController();

    PlaybackEventSource getEventSource();

    StreamSelector getStreamSelector();

    PlaybackStartDescriptor getStartDescriptor();

    PlaybackSnapshot getSnapshot();

    ServiceGraph getServiceGraph();

    TickScheduler getTickScheduler();

    PlaybackTimeline getTimeline();

    PlaybackTracker getPlaybackTracker();

    CueRegistry getCueRegistry();

    PlaybackQueue getPlaybackQueue();

    Counter getCounter();

    SubtitleHost getSubtitleHost();

    PlaybackRequest4 getRequest();

    ComponentPair getComponents();
}
