/*
 * Immutable value holder for a live timeline's seek window, head time, UTC offset, liveness and
 * default position, exposed through the getters the base type declares. Equality and hashing cover
 * all eight fields, and equals accepts any LiveTimelineMetadataBase, comparing through its
 * getters, so another implementation holding the same values is equal to this one.
 */
package unnamed;

final class LiveTimelineMetadata extends LiveTimelineMetadataBase {
    public final boolean isSeekable;
    public final ResourceKey mediaItem;
    public final long minSeekableMediaTimeUs;
    public final long maxSeekableMediaTimeUs;
    public final long utcOffsetUs;
    public final long headMediaTimeUs;
    public final boolean isMaxTimeLive;
    public final long defaultPositionUs;

    public LiveTimelineMetadata(boolean isSeekable, ResourceKey mediaItem, long minSeekableMediaTimeUs,
                                long maxSeekableMediaTimeUs, long utcOffsetUs, long headMediaTimeUs,
                                boolean isMaxTimeLive, long defaultPositionUs) {
        this.isSeekable = isSeekable;
        // The null check keeps equals, hashCode and toString, which all dereference mediaItem,
        // from failing later.
        if (mediaItem == null) {
            throw new NullPointerException("Null mediaItem");
        }
        this.mediaItem = mediaItem;
        this.minSeekableMediaTimeUs = minSeekableMediaTimeUs;
        this.maxSeekableMediaTimeUs = maxSeekableMediaTimeUs;
        this.utcOffsetUs = utcOffsetUs;
        this.headMediaTimeUs = headMediaTimeUs;
        this.isMaxTimeLive = isMaxTimeLive;
        this.defaultPositionUs = defaultPositionUs;
    }

    @Override
    public final long getDefaultPositionUs() {
        return defaultPositionUs;
    }

    @Override
    public final long getHeadMediaTimeUs() {
        return headMediaTimeUs;
    }

    @Override
    public final long getMaxSeekableMediaTimeUs() {
        return maxSeekableMediaTimeUs;
    }

    @Override
    public final long getMinSeekableMediaTimeUs() {
        return minSeekableMediaTimeUs;
    }

    @Override
    public final long getUtcOffsetUs() {
        return utcOffsetUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The fields compared here match those mixed in hashCode; a field added to one must be
        // added to the other, or equal objects could hash differently.
        if (o instanceof LiveTimelineMetadataBase) {
            LiveTimelineMetadataBase other = (LiveTimelineMetadataBase) o;
            return isSeekable == other.isSeekable()
                    && mediaItem.equals(other.getMediaItem())
                    && minSeekableMediaTimeUs == other.getMinSeekableMediaTimeUs()
                    && maxSeekableMediaTimeUs == other.getMaxSeekableMediaTimeUs()
                    && utcOffsetUs == other.getUtcOffsetUs()
                    && headMediaTimeUs == other.getHeadMediaTimeUs()
                    && isMaxTimeLive == other.isMaxTimeLive()
                    && defaultPositionUs == other.getDefaultPositionUs();
        }
        return false;
    }

    @Override
    public final ResourceKey getMediaItem() {
        return mediaItem;
    }

    @Override
    public final boolean isMaxTimeLive() {
        return isMaxTimeLive;
    }

    @Override
    public final boolean isSeekable() {
        return isSeekable;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field. Booleans become 1231 or 1237
        // and longs fold as (int)(v >>> 32 ^ v), the encodings Boolean.hashCode and Long.hashCode
        // use; for example, a long of 1 << 32 folds to 1.
        int hash = ((isSeekable ? 1231 : 1237) ^ 1000003) * 1000003 ^ mediaItem.hashCode();
        hash = hash * 1000003 ^ (int) (minSeekableMediaTimeUs >>> 32 ^ minSeekableMediaTimeUs);
        hash = hash * 1000003 ^ (int) (maxSeekableMediaTimeUs >>> 32 ^ maxSeekableMediaTimeUs);
        hash = hash * 1000003 ^ (int) (utcOffsetUs >>> 32 ^ utcOffsetUs);
        hash = hash * 1000003 ^ (int) (headMediaTimeUs >>> 32 ^ headMediaTimeUs);
        hash = hash * 1000003 ^ (isMaxTimeLive ? 1231 : 1237);
        hash = hash * 1000003;
        return hash ^ (int) (defaultPositionUs >>> 32 ^ defaultPositionUs);
    }

    @Override
    public final String toString() {
        String mediaItemString = mediaItem.toString();
        return "LiveTimelineMetadata{isSeekable=" + isSeekable + ", mediaItem=" + mediaItemString
                + ", minSeekableMediaTimeUs=" + minSeekableMediaTimeUs
                + ", maxSeekableMediaTimeUs=" + maxSeekableMediaTimeUs + ", utcOffsetUs=" + utcOffsetUs
                + ", headMediaTimeUs=" + headMediaTimeUs + ", isMaxTimeLive=" + isMaxTimeLive
                + ", defaultPositionUs=" + defaultPositionUs + "}";
    }
}
