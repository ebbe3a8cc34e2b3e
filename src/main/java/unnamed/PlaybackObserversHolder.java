/*
 * Pairs a PlaybackObservers session with fixed starting events: a NEW-stage VideoStageChangedEvent
 * with null details, and a YouTubePlayerStateEvent built from 4.
 */
package unnamed;

public final class PlaybackObserversHolder {
    public final PlaybackObservers session;
    public final VideoStageChangedEvent initialState;
    public final YouTubePlayerStateEvent initialAction;

    public PlaybackObserversHolder(PlaybackObservers session) {
        this.session = session;
        VideoStage idle = VideoStage.NEW;
        this.initialState = new VideoStageChangedEvent(idle, null, null, null, null, null, false);
        this.initialAction = new YouTubePlayerStateEvent(4);
    }
}
