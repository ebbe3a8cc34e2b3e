/*
 * Immutable snapshot of a playback position: the window and period, the media item, positions in
 * milliseconds and the ad slot. The constructor rejects negative window or period indexes. equals
 * and hashCode cover all nine fields, while toString prints indexes and position and adds ad
 * details only inside an ad group.
 */
package unnamed;

import j$.util.Objects;
import androidx.media3.common.util.Util;

public final class PositionInfo {

    public final Object periodUid;
    public final int windowIndex;

    public final ResourceKey mediaItem;

    public final Object tag;

    public final int periodIndex;

    public final long positionMs;


    public final long contentPositionMs;

    /**
     * An adGroupIndex of -1 means no ad group; toString tests for that value.
     */
    public final int adGroupIndex;

    public final int adIndexInAdGroup;

    static {
        // Reading the field makes sure the class is initialised first.
        int units = Util.SDK_INT;
    }

    public PositionInfo(Object periodUid, int windowIndex, ResourceKey mediaItem, Object tag, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        super();
        // A negative window or period index throws IllegalArgumentException before any field is
        // set; positions and ad indexes are not checked.
        if (windowIndex < 0) {
            throw new IllegalArgumentException();
        } else if (periodIndex < 0) {
            throw new IllegalArgumentException();
        } else {
            this.periodUid = periodUid;
            this.windowIndex = windowIndex;
            this.mediaItem = mediaItem;
            this.tag = tag;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (other != null) {
                if (this.getClass() == other.getClass()) {
                    PositionInfo parseContext = (PositionInfo) other;
                    // Primitives are compared first and the reference fields last with null-safe
                    // Objects.equals, so two null fields count as equal.
                    if (this.windowIndex == parseContext.windowIndex && this.periodIndex == parseContext.periodIndex && this.positionMs == parseContext.positionMs && this.contentPositionMs == parseContext.contentPositionMs && this.adGroupIndex == parseContext.adGroupIndex && this.adIndexInAdGroup == parseContext.adIndexInAdGroup && Objects.equals(this.mediaItem, parseContext.mediaItem) && Objects.equals(this.periodUid, parseContext.periodUid) && Objects.equals(this.tag, parseContext.tag)) {
                        result = true;
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int windowIndex = this.windowIndex;
        Integer boxedWindowIndex = windowIndex;
        Integer boxedPeriodIndex = this.periodIndex;
        Long boxedPositionMs = this.positionMs;
        Long boxedContentPositionMs = this.contentPositionMs;
        int adGroupIndex = this.adGroupIndex;
        Integer boxedAdGroupIndex = adGroupIndex;
        Integer boxedAdIndexInAdGroup = this.adIndexInAdGroup;
        // All nine fields go into Objects.hash, so objects that are equal on every field get equal
        // hashes.
        Object[] values = new Object[]{this.periodUid, boxedWindowIndex, this.mediaItem, this.tag, boxedPeriodIndex, boxedPositionMs, boxedContentPositionMs, boxedAdGroupIndex, boxedAdIndexInAdGroup};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The number after "mediaItem=" is the window index: window 2, period 0, position 1500 ms
        // gives "mediaItem=2, period=0, pos=1500".
        sb.append("mediaItem=");
        int windowIndex = this.windowIndex;
        sb.append(windowIndex);
        sb.append(", period=");
        int periodIndex = this.periodIndex;
        sb.append(periodIndex);
        sb.append(", pos=");
        String str = sb.toString();
        sb = new StringBuilder();
        sb.append(str);
        sb.append(this.positionMs);
        str = sb.toString();
        // Ad details follow only when adGroupIndex is not -1: content position 3000, group 0, ad 1
        // adds ", contentPos=3000, adGroup=0, ad=1".
        if (this.adGroupIndex != -1) {
            sb = new StringBuilder();
            sb.append(str);
            sb.append(", contentPos=");
            long contentPositionMs = this.contentPositionMs;
            sb.append(contentPositionMs);
            sb.append(", adGroup=");
            int adGroupIndex = this.adGroupIndex;
            sb.append(adGroupIndex);
            sb.append(", ad=");
            int adIndexInAdGroup = this.adIndexInAdGroup;
            sb.append(adIndexInAdGroup);
            str = sb.toString();
        }
        return str;
    }
}
