/*
 * Filters timeline updates for a ManifestlessLiveMediaSource and publishes the ones that matter.
 * updateTimeline compares the incoming state with the source's current timeline under this
 * object's lock. When they differ, it stores the new state in the source's timeline field and
 * posts a ChunkLoadRunnable on the callback handler, so listeners hear of it on that handler's
 * thread. The first update is always published.
 */
package unnamed;

import android.os.Handler;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

final class TimelineUpdateDispatcher extends HandlerDispatchingListener {
    final ManifestlessLiveMediaSource mediaSource;

    public TimelineUpdateDispatcher(ManifestlessLiveMediaSource mediaSource, Handler handler, StreamEventListener listener, Handler callbackHandler) {
        super(handler, listener, callbackHandler);
        this.mediaSource = mediaSource;
    }

    final void updateTimeline(LiveTimelineState newTimeline) {
        synchronized (this) {
            ManifestlessLiveMediaSource source = this.mediaSource;
            LiveTimelineState oldTimeline = source.timeline;
            boolean isFirstTimeline = oldTimeline == null;
            
            if (!isFirstTimeline) {
                long newStartTimeMs = newTimeline.startTimeMs;
                long oldStartTimeMs = oldTimeline.startTimeMs;
                long startTimeDelta = -9223372036854775807L;
                // If either start time is unset, the delta stays unset and the start times count
                // as matching.
                if (newStartTimeMs != -9223372036854775807L && oldStartTimeMs != -9223372036854775807L) {
                    startTimeDelta = newStartTimeMs - oldStartTimeMs;
                }
                
                long newLiveEdgeTimeMs = newTimeline.liveEdgeTimeMs;
                long oldLiveEdgeTimeMs = oldTimeline.liveEdgeTimeMs;
                long liveEdgeTimeDelta = -9223372036854775807L;
                // Live edge times match only when they are equal, or when both are set and close;
                // if one is set and the other is unset, the update is published.
                if (newLiveEdgeTimeMs != -9223372036854775807L && oldLiveEdgeTimeMs != -9223372036854775807L) {
                    liveEdgeTimeDelta = newLiveEdgeTimeMs - oldLiveEdgeTimeMs;
                }

                // Drop the update when it matches the current state and its times
                // differ from the current ones by less than 50000.
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Example: an old start of 1000000 ms and a new start of 1030000 ms give a delta
                // of 30000, so with every other field equal the update is dropped; a delta of
                // 60000 is published.
                if (newTimeline.isLive == oldTimeline.isLive
                        && newTimeline.isSeekable == oldTimeline.isSeekable
                        && newTimeline.isDynamic == oldTimeline.isDynamic
                        && (startTimeDelta == -9223372036854775807L || Math.abs(startTimeDelta) < 50000L)
                        && (newLiveEdgeTimeMs == oldLiveEdgeTimeMs || liveEdgeTimeDelta != -9223372036854775807L && Math.abs(liveEdgeTimeDelta) < 50000L)
                        && newTimeline.sequenceNumber == oldTimeline.sequenceNumber
                        && newTimeline.segmentCount == oldTimeline.segmentCount
                        && Objects.equals(newTimeline.videoId, oldTimeline.videoId)
                        && newTimeline.isFinal == oldTimeline.isFinal) {
                    return;
                }
            }
            
            if (source.timeline == null) {
                LogCategory category = LogCategory.ABR;
            }
            
            // The write and the post both happen inside the lock, so posted runnables follow the
            // order in which timelines were stored.
            source.timeline = newTimeline;
            this.callbackHandler.post(new ChunkLoadRunnable(this, newTimeline));
        }
    }
}
