package unnamed;

/**
 * A live window's media item, seek bounds and positions (microseconds); LiveTimelineMetadata holds
 * the values.
 */
abstract class LiveTimelineMetadataBase {
    LiveTimelineMetadataBase() {
    }

    public abstract boolean isSeekable();

    public abstract ResourceKey getMediaItem();

    public abstract long getMinSeekableMediaTimeUs();

    public abstract long getMaxSeekableMediaTimeUs();

    public abstract long getUtcOffsetUs();

    public abstract long getHeadMediaTimeUs();

    public abstract boolean isMaxTimeLive();

    public abstract long getDefaultPositionUs();
}
