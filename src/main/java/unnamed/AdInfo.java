package unnamed;

/**
 * The playback context ads are requested for: the content cpn and whether the playback is live,
 * DAI, offline or on a remote (MDX) screen. OrganicPlaybackContextModel is the value class;
 * AdStateFactory.create builds one from a player response.
 */
public abstract class AdInfo {
    public abstract String getContentCpn();

    public abstract boolean isLivePlayback();

    public abstract boolean isDaiContent();

    public abstract boolean isOfflinePlayback();

    public abstract boolean isMdxPlayback();
}
