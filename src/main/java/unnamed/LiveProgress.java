package unnamed;

/**
 * The progress of live playback, in ms: the position, the player's own time, the seekable range and
 * the window. Long.MIN_VALUE marks an unknown value.
 */
public final class LiveProgress {
    public long positionMs = Long.MIN_VALUE;
    public long playerTimeMs = Long.MIN_VALUE;
    public long seekableStartMs = Long.MIN_VALUE;
    public long seekableEndMs = Long.MIN_VALUE;
    public long windowStartMs = Long.MIN_VALUE;
    public long windowEndMs = Long.MIN_VALUE;
}
