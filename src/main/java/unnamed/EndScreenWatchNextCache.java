/*
 * Caches watch-next responses under the end-screen time window each one declares, and looks one up
 * for a playback time. store fills the map and findEntry reads it; entries is public, so other
 * code can change it as well.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class EndScreenWatchNextCache {
    public final Map entries = new HashMap();

    public final WatchNextResponseCacheEntry findEntry(long currentTimeMs) {
        WatchNextResponseCacheEntry fallback = null;
        // Each key is a Pair of bounds and the range is half-open: with bounds 10 and 20 read as
        // seconds, 15000 ms matches and 20000 ms does not. HashMap order is unspecified, so when
        // several entries match with the same expiry, the one kept can vary. Null is returned when
        // none match.
        for (Pair pair : (Set<Pair>) entries.keySet()) {
            long startMs = TimeUnit.SECONDS.toMillis((Long) pair.first);
            long endMs = TimeUnit.SECONDS.toMillis((Long) pair.second);
            if (currentTimeMs >= startMs && currentTimeMs < endMs) {
                WatchNextResponseCacheEntry current = (WatchNextResponseCacheEntry) entries.get(pair);
                // Prefer an entry that is not expired.
                if (fallback == null) {
                    fallback = current;
                } else if (fallback.expired && !current.expired) {
                    fallback = current;
                }
            }
        }
        return fallback;
    }

    public final void store(WatchNextResponseModel watchNextResponseModel) {
        PlayerStateMessage getEnd = WatchNextHelper.getEndScreen(watchNextResponseModel);
        if (getEnd != null) {
            long startTimeMillis = getEnd.startTimeMillis;
            if (startTimeMillis > 0) {
                long endTimeMillis = getEnd.endTimeMillis;
                if (endTimeMillis > 0) {
                    Map map = this.entries;
                    WatchNextResponseCacheEntry entry = new WatchNextResponseCacheEntry(watchNextResponseModel);
                    // A response with the same start and end replaces the earlier entry.
                    map.put(Pair.create(Long.valueOf(startTimeMillis), Long.valueOf(endTimeMillis)), entry);
                }
            }
        }
    }
}
