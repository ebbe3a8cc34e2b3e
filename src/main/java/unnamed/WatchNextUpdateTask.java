/*
 * Runnable that sends the stored response as a WatchNextResponseEvent to the updater's
 * primaryEvents cache, whereas WatchNextPostTask posts to the bus.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextUpdateTask implements Runnable {
    public final WatchNextUpdater updater;
    public final WatchNextResponseModel response;
    public final PlaybackActivityState options;
    public final boolean allowReset;

    public WatchNextUpdateTask(WatchNextUpdater updater, WatchNextResponseModel response,
                               PlaybackActivityState options, boolean allowReset) {
        this.updater = updater;
        this.response = response;
        this.options = options;
        this.allowReset = allowReset;
    }

    @Override
    public final void run() {
        updater.primaryEvents.cache.onNext(new WatchNextResponseEvent(response,
                ((WatchNextOptionsImpl) options).seekToAiringStart, false, false));

        // busy is cleared only when allowReset is false and skipNetworkCallOnCacheHit is set; in
        // every other case this task leaves the flag unchanged.
        if (!allowReset && ((WatchNextOptionsImpl) options).skipNetworkCallOnCacheHit) {
            updater.busy = false;
        }
    }
}
