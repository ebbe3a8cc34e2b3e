/*
 * Stores each received CachedTrack in the manager's trackCache under the fixed key, replacing any
 * entry already there; FormatTrackConsumer uses it with the current video id, and unlike
 * TrackCacheConsumer it dispatches nothing.
 */
package unnamed;

import java.util.function.Consumer;

public final class CacheStoreConsumer implements Consumer {
    public final PlayerTrackManager manager;
    public final String key;

    public CacheStoreConsumer(PlayerTrackManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void accept(Object track) {
        this.manager.trackCache.put(this.key, (CachedTrack) track);
    }
}
