/*
 * Handles the result of a lightweight watch-next request for its WatchNextUpdater: a receives the
 * error and b the response. A response is posted to the updater's secondary events. The updater's
 * cache entries are then pruned or marked expired against maxAgeMs, and the busy, lightPending and
 * request-time state is reset.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LightweightFetchCallback extends UpdaterCallback {
    final long maxAgeMs;

    public LightweightFetchCallback(WatchNextUpdater watchNextUpdater, long maxAgeMs) {
        super(watchNextUpdater);
        this.maxAgeMs = maxAgeMs;
    }

    @Override
    public final void a(Throwable th) {
        WatchNextUpdater.LOGGER.e().withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater$3", "onError", 598, "WatchNextUpdater.java").log("Error while fetching lightweight WatchNextResponse: %s", th.getMessage());
        // On error only busy is cleared; lightPending and lastRequestTime keep their values.
        this.owner.busy = false;
    }

    @Override
    public final void b(Object obj) {
        int markedCount = 0;
        int removedCount = 0;
        WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) obj;
        WatchNextUpdater updater = this.owner;
        updater.secondaryEvents.cache.post(new WatchNextResponseEvent(watchNextResponseModel, false, true, false));
        Set removed = new HashSet<>();
        Map entries = updater.cache.entries;

        // Drop entries that end before the given time and mark the remaining ones as expired.
        for (Pair pair : (Set<Pair>) entries.keySet()) {
            long limitMs = this.maxAgeMs;
            // pair.second is taken as seconds. Example: maxAgeMs 5000 and second 4 give 4000,
            // below the limit, so the entry is removed; second 10 gives 10000, so it stays and is
            // marked expired.
            if (limitMs > TimeUnit.SECONDS.toMillis((Long) pair.second)) {
                removed.add(pair);
                removedCount++;
            } else if (!((WatchNextResponseCacheEntry) entries.get(pair)).expired) {
                ((WatchNextResponseCacheEntry) entries.get(pair)).expired = true;
                markedCount++;
            }
        }

        // Removal runs in a second loop so the key set is not changed while it is being iterated.
        for (Pair pair : (Set<Pair>) removed) {
            entries.remove(pair);
        }

        if (removedCount > 0 || markedCount > 0) {
            entries.size();
        }

        updater.lastRequestTime = Long.MIN_VALUE;
        updater.lightPending = false;
        updater.busy = false;
    }
}
