package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import javax.inject.Provider;

/**
 * The video carried by SingleVideoEvent, SingleVideoChangedEvent and SingleVideoCreatedEvent.
 */
public interface SingleVideo {
    String getCpn();

    String getVideoId();

    String getId();

    Object getIdentifier();

    int getKind();

    Object getPrimaryItem();

    Object getSecondaryItem();

    Object getResponse();

    Object getResult();

    int getStatus();

    Object getWatchFlags();

    Object getUploader();

    Object getSession();

    Object timingSnapshots();

    Object positionEvents();

    Object transitionEvents();

    SubtitleLoader subtitleLoader();

    Object playbackErrors();

    /** The video's stream of playback end events. */
    Object getPlaybackEndEvents();

    /** Another name of playbackErrors: the video's playback error stream. */
    default Observable2 errors() {
        return (Observable2) playbackErrors();
    }

    Object getController();

    PlayerResponseModel getPlayerResponse();

    /** Key the playback-rate listeners receive with each rate change (the player id). */
    int getPlaybackKey();

    PlaybackTimeline getTimeline();

    Object getPlayerInfo();

    TimingInfo getTimingInfo();

    CueRangeManager getCueRangeManager();

    /** The video's hold on its cue point data provider. */
    CuePointProviderHandle getCuePointProviderHandle();

    Provider getSessionProvider();

    Observable2 events();

    Observable2 videoChanges();

    Observable2 playerStateEvents();

    String getComponentId();

    Object getPlayerResponseEvents();

    Object getSegmentLoadEvents();

    Object getPositionEvents();

    Object getExtractor();

    Object getAdEventSink();

    Object getTransitionEventSink();

    /** Supplies the video's latency action logger. */
    UntypedValueSupplier getActionLoggerProvider();

    /** The video's state stream. */
    Observable2 observeState();

    /** The handle whose stream carries the video's cue output. */
    bvkq getVideoHandle();
}
