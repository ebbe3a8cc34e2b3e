package unnamed;

/**
 * Fields are volatile so writes are visible across threads; both start as "-".
 */
public final class PlaybackNonceInfo {
    public volatile String playbackNonce = "-";

    public volatile String clientName = "-";

    // The player controls overlay keeps the playing item's state in the same object: its video id,
    // content type, live window and the progress it last saw.

    /** The video id; "" after the overlay's reset. */
    public String videoId;
    public ContentType contentType = ContentType.UNKNOWN;
    public LiveWindow liveWindow;
    public PlaybackProgress progress = new PlaybackProgress(Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, Long.MIN_VALUE, false);
    public final LiveProgress liveProgress = new LiveProgress();

    /**
     * Keeps the progress and copies its position and seekable range into liveProgress, so the live
     * paths see the same values (Long.MIN_VALUE when unknown).
     */
    public final void setProgress(PlaybackProgress progress) {
        this.progress = progress;
        liveProgress.positionMs = progress.positionMs;
        liveProgress.seekableStartMs = progress.seekableStartMs;
        liveProgress.seekableEndMs = progress.seekableEndMs;
    }
}
