package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Director of playback on a remote (MDX) screen. Written from its callers: the session that
 * MdxAdProgressListener, PendingPlaybackCanceller and SubtitleTrackEntryConsumer read, the pending
 * future that PendingPlaybackCanceller takes and clears under futureLock, the playback context
 * whose player response SubtitleTrackEntryConsumer reads, the timing snapshot that
 * DirectorTimingSnapshotConsumer overwrites, and the load-error loggers of AdErrorHandler and
 * PlayerErrorHandler.
 */
public class MdxDirector {
    private static final String TAG = "MDX.player.director";

    public MdxSession session;
    public final Object futureLock = new Object();
    public ListenableFuture pendingFuture;
    public MdxPlaybackContext playbackContext;
    public TimingSnapshot timingSnapshot;

    /** Logs a failed ad load (AdErrorHandler), with the throwable as the cause. */
    static void logAdLoadError(Throwable th) {
        Log.w(TAG, "Failed to load ad", th);
    }

    /** Logs a failed load (PlayerErrorHandler), with the throwable as the cause. */
    static void logLoadError(Throwable th) {
        Log.w(TAG, "Failed to load", th);
    }
}
