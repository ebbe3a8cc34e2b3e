/*
 * Caches a CachedTrack under the fixed key and then dispatches its id with reason
 * COMPOSITE_VIDEO_CHANGED. selectVideo uses it for the fallback default track, and the id is sent
 * even when the response has auto-caption tracks.
 */
package unnamed;

import java.util.function.Consumer;

public final class TrackCacheConsumer implements Consumer {
    public final PlayerTrackManager manager;
    public final String key;

    public TrackCacheConsumer(PlayerTrackManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void accept(Object track) {
        PlayerTrackManager mgr = this.manager;
        mgr.trackCache.put(this.key, (CachedTrack) track);
        mgr.dispatcher.dispatch(((CachedTrack) track).id, 
                               SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED);
    }
}
