/*
 * Holds what a queue reload needs, and handles reload failures by logging them and clearing the
 * remote player's pending request for the failed video. The result callback reads its fields to
 * post panel updates and to store the response in the player.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import javax.inject.Provider;

public final class MdxServerQueueFetcher {
    public final WatchNextService eventLogger;
    /**
     * Used by the load callback to post a playlist panel update.
     */
    public final LazyStreamingSettings streamingSettings;
    /**
     * Resolved only when a response with a playlist header arrives, to reach the player.
     */
    public final Provider appProvider;
    public final CxClient clock;

    public MdxServerQueueFetcher(WatchNextService eventLogger, LazyStreamingSettings streamingSettings, Provider appProvider, CxClient clock) {
        this.eventLogger = eventLogger;
        this.streamingSettings = streamingSettings;
        this.appProvider = appProvider;
        this.clock = clock;
    }

    /**
     * Logs under two tags, then clears the pending request only if it still matches the video.
     * error.getCause() is logged when present; otherwise the throwable itself is logged.
     */
    static void handleReloadError(RemotePlayerOwnerHolder reloader, MdxPlaybackDescriptor video, Throwable error) {
        Throwable logged = error.getCause() != null ? error.getCause() : error;
        basz logApi = PrimesLoggerHolder.singletonLogger.atError();
        baso marker = bate.a;
        LogHelper.logWithCause(logApi.withTag(marker, "MDX.player.queue.mdxServerQueueFetcher"), "Error while reloading Watch Next.",
                "com/google/android/libraries/youtube/mdx/player/MdxServerQueueFetcher", "reloadQueue", 'B',
                "MdxServerQueueFetcher.java", logged);
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.atError().withTag(marker, "MDX.player.defaultLocalPlaybackControl"),
                "Error while reloading queue.",
                "com/google/android/libraries/youtube/mdx/player/MdxDefaultLocalPlaybackControl$1", "onError", 'E',
                "MdxDefaultLocalPlaybackControl.java", logged);
        MdxRemotePlayer requester = reloader.owner;
        // Clearing only on a match keeps a newer request for another video from being dropped by
        // an older failure.
        if(video.equals(requester.pendingRequest)) {
            requester.pendingRequest = null;
        }
    }
}
