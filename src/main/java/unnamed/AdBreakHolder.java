/*
 * Shared state for ad cue handling: the providers and config that StreamsStarter uses, the two
 * candidate trackers, and the mutable active tracker, which starts as the playlist manager and
 * which SourceSwitcher replaces.
 */
package unnamed;

public final class AdBreakHolder {
    public final ProviderPair5 segmentManager;
    public final AppComponents config;
    public final PlaylistAdBreakManager playlistController;
    public final PlaybackCueManager playbackState;
    public AdCueTracker activeController;

    public AdBreakHolder(ProviderPair5 segmentManager, PlaylistAdBreakManager playlistController, PlaybackCueManager playbackState, AppComponents config) {
        this.segmentManager = segmentManager;
        this.config = config;
        this.playlistController = playlistController;
        this.playbackState = playbackState;
        this.activeController = playlistController;
    }
}
