/*
 * Runnable that performs a playback fallback: it reports the error and reason through the handler,
 * then rewrites the handler's active request with the given player config, streaming data and a
 * snap tolerance from the error's timestamp, and restarts playback with that request.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class FallbackReloadTask implements Runnable {
    public final PlaybackFallbackHandler controller;
    public final PlayerConfigModel playerConfig;
    public final PlaybackError playbackError;
    public final FallbackReason fallbackReason;
    public final VideoStreamingData streamingData;

    public FallbackReloadTask(PlaybackFallbackHandler controller, PlayerConfigModel playerConfig, PlaybackError playbackError, FallbackReason fallbackReason, VideoStreamingData streamingData) {
        this.controller = controller;
        this.playerConfig = playerConfig;
        this.playbackError = playbackError;
        this.fallbackReason = fallbackReason;
        this.streamingData = streamingData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaybackFallbackHandler playbackFallbackHandler = this.controller;
        PlayerConfigModel playerConfigModel = this.playerConfig;
        PlaybackError playbackError = this.playbackError;
        FallbackReason fallbackReason = this.fallbackReason;
        // The report comes first; activeRequest and activeFlags are read after it, so they reflect
        // whatever state it leaves.
        playbackFallbackHandler.reportErrorAndFallback(playerConfigModel, playbackError, fallbackReason);
        RequestState request = playbackFallbackHandler.activeRequest;
        request.playerConfig = playerConfigModel;
        request.streamingData = this.streamingData;
        // With no timestamp on the error the tolerance starts at 0; e.g. a timestamp of 5000 gives
        // SnapTolerance(5000, 0, 0).
        request.snapTolerance = new SnapTolerance((Long) playbackError.timestamp.orElse(0L), 0L, 0L);
        // Sets bit 2 and keeps the others: a mask of 1 becomes 3.
        request.updateMask |= 2;
        request.flags = playbackFallbackHandler.activeFlags;
        playbackFallbackHandler.playerController.startRequest(playbackFallbackHandler.activeRequest);
    }
}
