/*
 * Handles a prefetch for its WatchNextUpdater. A successful response is only stored in the cache,
 * with no event posted, and lastRequestTime is reset to Long.MIN_VALUE. An error is logged and
 * records the current time as lastRequestTime. Both paths clear busy.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextPrefetchCallback extends UpdaterCallback {
    public WatchNextPrefetchCallback(WatchNextUpdater watchNextUpdater) {
        super(watchNextUpdater);
    }

    @Override
    public final void a(Throwable th) {
        WatchNextUpdater.LOGGER.e().withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater$2", "onError", 467, "WatchNextUpdater.java").log("Error while prefetching WatchNextResponse: %s", th.getMessage());
        WatchNextUpdater updater = this.owner;
        updater.lastRequestTime = updater.clock.currentTimeMillis();
        updater.busy = false;
    }

    @Override
    public final void b(Object obj) {
        WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) obj;
        WatchNextUpdater updater = this.owner;
        updater.cache.store(watchNextResponseModel);
        updater.lastRequestTime = Long.MIN_VALUE;
        updater.busy = false;
    }
}
