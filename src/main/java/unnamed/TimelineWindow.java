/*
 * Holds the mutable description of one window of a media timeline: its identity, media item, seek
 * and live flags, timing values and the range of periods it covers. setWindow() overwrites all
 * sixteen instance fields in one call, and equals() and hashCode() work over the same fifteen of
 * them, leaving out tag. A window never filled keeps the placeholder uid and media item, so it can
 * still be hashed and compared.
 */
package unnamed;

import android.net.Uri;

import j$.util.Objects;
import androidx.media3.common.util.Util;

public final class TimelineWindow {
    /**
     * Shared fallback item with a fixed media id and an empty URI, substituted whenever
     * setWindow() is given a null item.
     */
    private static final ResourceKey PLACEHOLDER_MEDIA_ITEM;
    /**
     * A bare Object equals only itself, so a window still holding this uid matches no window whose
     * uid was set to something else.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public Region3 liveConfiguration;
    /**
     * Starting at the placeholder keeps mediaItem non-null, which hashCode() needs because it
     * calls mediaItem.hashCode() without a null check.
     */
    public ResourceKey mediaItem = PLACEHOLDER_MEDIA_ITEM;
    public Object manifest;
    /**
     * Left out of equals() and hashCode(); setWindow() derives it from the media item's options
     * payload.
     */
    @Deprecated
    public Object tag;
    public Object uid = PLACEHOLDER_UID;
    public int lastPeriodIndex;
    /**
     * setWindow() always resets this to 0, so a filled window's periods start at index 0.
     */
    public int firstPeriodIndex;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public long defaultPositionUs;
    public long durationUs;
    public long positionInFirstPeriodUs;

    static {
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        mediaItemBuilder.mediaId = "androidx.media3.common.Timeline";
        mediaItemBuilder.uri = Uri.EMPTY;
        PLACEHOLDER_MEDIA_ITEM = mediaItemBuilder.build();
        int i = Util.SDK_INT;
    }

    /**
     * uid must be non-null for hashCode() to work, since uid.hashCode() is called directly; a null
     * mediaItem is allowed and is swapped for the placeholder.
     */
    public final void setWindow(Object uid, ResourceKey mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Region3 liveConfiguration, long defaultPositionUs, long durationUs, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
        Object tag = null;
        // tag is null unless both the item and its options exist; e.g. an item without options
        // leaves tag null even though mediaItem is set.
        if (mediaItem != null && mediaItem.options != null) {
            tag = mediaItem.options.payload;
        }
        this.tag = tag;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // Every call clears the placeholder mark; to mark a placeholder, set isPlaceholder after
        // this call.
        isPlaceholder = false;
    }

    /**
     * Same-instance shortcut returns true first; otherwise the other object must be exactly a
     * TimelineWindow matching on every field but tag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !getClass().equals(obj.getClass())) {
                return false;
            }
            TimelineWindow timelineWindow = (TimelineWindow) obj;
            // Object fields use null-tolerant Objects.equals and primitives compare directly, so
            // two windows differing only in tag are equal.
            if (!Objects.equals(uid, timelineWindow.uid) || !Objects.equals(mediaItem, timelineWindow.mediaItem) || !Objects.equals(manifest, timelineWindow.manifest) || !Objects.equals(liveConfiguration, timelineWindow.liveConfiguration) || presentationStartTimeMs != timelineWindow.presentationStartTimeMs || windowStartTimeMs != timelineWindow.windowStartTimeMs || elapsedRealtimeEpochOffsetMs != timelineWindow.elapsedRealtimeEpochOffsetMs || isSeekable != timelineWindow.isSeekable || isDynamic != timelineWindow.isDynamic || isPlaceholder != timelineWindow.isPlaceholder || defaultPositionUs != timelineWindow.defaultPositionUs || durationUs != timelineWindow.durationUs || firstPeriodIndex != timelineWindow.firstPeriodIndex || lastPeriodIndex != timelineWindow.lastPeriodIndex || positionInFirstPeriodUs != timelineWindow.positionInFirstPeriodUs) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes fields in the order equals() lists them with multiplier 31, starting from 217 (7 *
     * 31); manifest and liveConfiguration count as 0 when null.
     */
    @Override
    public final int hashCode() {
        int emojiId = (((((217 + uid.hashCode()) * 31) + mediaItem.hashCode()) * 31) + (manifest == null ? 0 : manifest.hashCode())) * 31;
        Region3 region3 = liveConfiguration;
        int hashCode = (emojiId + (region3 != null ? region3.hashCode() : 0)) * 31;
        long presentationStartTimeMs2 = presentationStartTimeMs;
        // Each long is folded to int by XORing its high and low halves, e.g. 1L << 32 gives
        // 0x100000001, which casts to 1.
        int id = (hashCode + (int) (presentationStartTimeMs2 ^ (presentationStartTimeMs2 >>> 32))) * 31;
        long windowStartTimeMs2 = windowStartTimeMs;
        int id2 = (id + (int) (windowStartTimeMs2 ^ (windowStartTimeMs2 >>> 32))) * 31;
        long elapsedRealtimeEpochOffsetMs2 = elapsedRealtimeEpochOffsetMs;
        // Booleans contribute 1 for true and 0 for false.
        int id3 = ((id2 + (int) (elapsedRealtimeEpochOffsetMs2 ^ (elapsedRealtimeEpochOffsetMs2 >>> 32))) * 31) + (isSeekable ? 1 : 0);
        int ordinal = (((id3 * 31) + (isDynamic ? 1 : 0)) * 31) + (isPlaceholder ? 1 : 0);
        int hashCode2 = ordinal * 31;
        long defaultPositionUs2 = defaultPositionUs;
        int id4 = (hashCode2 + (int) (defaultPositionUs2 ^ (defaultPositionUs2 >>> 32))) * 31;
        long durationUs2 = durationUs;
        int hashId = (((((id4 + (int) (durationUs2 ^ (durationUs2 >>> 32))) * 31) + firstPeriodIndex) * 31) + lastPeriodIndex) * 31;
        long positionInFirstPeriodUs2 = positionInFirstPeriodUs;
        // The last term is added without another multiply by 31; tag is left out here too,
        // matching equals().
        return hashId + ((int) (positionInFirstPeriodUs2 ^ (positionInFirstPeriodUs2 >>> 32)));
    }
}
