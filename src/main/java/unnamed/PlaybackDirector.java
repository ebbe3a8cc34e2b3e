package unnamed;

/**
 * Directs the playback of one video: holds its stage, the current session and the session waiting
 * to be attached, and the loader that fetches playback. Only the members its callers use.
 */
public final class PlaybackDirector {
    public static final int DEFAULT_MODE = 0;

    public VideoStage state = VideoStage.NEW;
    public PlaybackSession session;
    public PlaybackSession pendingSession;
    public PlaybackLoader playbackLoader;
    /** The last video id handed to handleVideoId. */
    public String videoId;
    /** The last timeline update handed to syncTimeline. */
    public TimelineUpdate timeline;

    /**
     * Makes the given session the current one.
     */
    public final void attachSession(PlaybackSession session) {
        this.session = session;
    }

    /**
     * Stages from READY onward count as ready (VideoStage is ordered).
     */
    public final boolean isReady() {
        return this.state.compareTo(VideoStage.READY) >= 0;
    }

    /**
     * Starts a load for the given trigger: the director waits for playback from here on.
     */
    public final void load(TriggerType trigger) {
        this.state = VideoStage.PLAYBACK_PENDING;
    }

    /**
     * Takes the id of the video now being directed.
     */
    public final void handleVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Takes the latest timeline update for the directed video.
     */
    public final void syncTimeline(TimelineUpdate update) {
        this.timeline = update;
    }
}
