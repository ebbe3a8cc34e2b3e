/*
 * Pairs a CacheWriteMediaPushReceiver with a streaming TimeRange as one value whose fields never
 * change after construction.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

public final class ReceiverTimeRange {

    public final CacheWriteMediaPushReceiver cache;
    public final TimeRangeOuterClass$TimeRange timeRange;


    /**
     * Stores both arguments as given; neither is checked for null.
     */
    public ReceiverTimeRange(CacheWriteMediaPushReceiver cWMPR, TimeRangeOuterClass$TimeRange tR) {
        this.cache = cWMPR;
        this.timeRange = tR;
    }
}
