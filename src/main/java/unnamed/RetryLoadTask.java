/*
 * Ends a pending fallback, then runs onStale for the handler's active player or reports the error
 * to other players with a retry category.
 */
package unnamed;

public final class RetryLoadTask implements Runnable {
    public final PlaybackFallbackHandler controller;
    public final PlayerListener player;
    public final PlaybackError errorFactory;
    public final Runnable onStale;

    public RetryLoadTask(PlaybackFallbackHandler controller, PlayerListener player, PlaybackError errorFactory, Runnable onStale) {
        this.controller = controller;
        this.player = player;
        this.errorFactory = errorFactory;
        this.onStale = onStale;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaybackFallbackHandler playbackFallbackHandler = this.controller;
        // Cleared before any branch, so fallbackInProgress is false after every run.
        playbackFallbackHandler.fallbackInProgress = false;
        PlayerListener playerListener = this.player;
        LoadRequest request = playbackFallbackHandler.activeRequest;
        PlaybackError playbackError = this.errorFactory;
        VideoLoadEventCode videoLoadEvent = VideoLoadEventCode.NULL_LOAD_VIDEO_PARAMS_ON_RETRY;
        // No request gives NULL_LOAD_VIDEO_PARAMS_ON_RETRY; a non-active player gives
        // STALE_PLAYER_EVENTS_ON_RETRY.
        if (request != null) {
            if (playerListener != playbackFallbackHandler.eventLog) {
                videoLoadEvent = VideoLoadEventCode.STALE_PLAYER_EVENTS_ON_RETRY;
            } else {
                this.onStale.run();
                return;
            }
        }
        playerListener.setTrackSelection(playbackError.withCategory(videoLoadEvent));
    }
}
