package unnamed;

public final class PlaybackObserversHolder {
    public final PlaybackObservers session;
    public final InterstitialState initialState;
    public final YouTubePlayerStateEvent initialAction;

    /**
     * Every holder starts in stage NEW with an empty interstitial state and lifecycle event state
     * 4.
     */
    public PlaybackObserversHolder(PlaybackObservers session) {
        this.session = session;
        VideoStage idle = VideoStage.NEW;
        this.initialState = new InterstitialState(idle, null, null, null, null, null, false);
        this.initialAction = new YouTubePlayerStateEvent(4);
    }
}
