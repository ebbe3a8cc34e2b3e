package unnamed;

/**
 * The progress of non-live playback, in ms; Long.MIN_VALUE marks an unknown value. The constructor
 * takes the position, the seekable start and end, the buffered position and whether the item is live.
 */
public final class PlaybackProgress {
    public final long positionMs;
    public final long seekableStartMs;
    public final long seekableEndMs;
    public final long bufferedMs;
    public final boolean live;

    public PlaybackProgress(long positionMs, long seekableStartMs, long seekableEndMs, long bufferedMs, boolean live) {
        this.positionMs = positionMs;
        this.seekableStartMs = seekableStartMs;
        this.seekableEndMs = seekableEndMs;
        this.bufferedMs = bufferedMs;
        this.live = live;
    }
}
