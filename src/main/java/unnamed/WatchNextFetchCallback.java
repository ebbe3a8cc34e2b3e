/*
 * Handles the result of a full watch-next fetch started by fetchWatchNext, remembering that call's
 * arguments and any cached response it found. When a cached response existed and cacheHit is
 * false, the request is a quiet refresh: errors are only logged and responses are not posted.
 * Otherwise errors post a WatchNextErrorEvent with a retry action, and responses post a
 * WatchNextResponseEvent to the primary events. Every success is stored in the updater's cache,
 * and both paths clear busy.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

final class WatchNextFetchCallback extends UpdaterCallback {
    final WatchNextResponseModel cachedResponse;
    /**
     * fetchWatchNext fills this from its cache entry's expired flag.
     */
    final boolean cacheHit;
    final String videoId;
    final long timestampMs;
    final PlaybackActivityState state;
    final String trackingParams;

    public WatchNextFetchCallback(WatchNextUpdater watchNextUpdater, WatchNextResponseModel cachedResponse, boolean cacheHit, String videoId, long currentTimeMs, PlaybackActivityState playbackState, String trackingParams) {
        super(watchNextUpdater);
        this.cachedResponse = cachedResponse;
        this.cacheHit = cacheHit;
        this.videoId = videoId;
        this.timestampMs = currentTimeMs;
        this.state = playbackState;
        this.trackingParams = trackingParams;
    }

    @Override
    public final void a(Throwable error) {
        if (cachedResponse != null && !cacheHit) {
            WatchNextUpdater.LOGGER.e().withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater$1", "onError", 341, "WatchNextUpdater.java").log("Error while updating cached WatchNextResponse: %s", error.getMessage());
        } else {
            WatchNextUpdater.LOGGER.e().withInjectedLogSite("com/google/android/apps/youtube/unplugged/player/watchnext/WatchNextUpdater$1", "onError", 345, "WatchNextUpdater.java").log("Error while fetching WatchNextResponse: %s", error.getMessage());
            WatchNextUpdater updater = this.owner;
            String requestVideoId = videoId;
            long requestTimeMs = timestampMs;
            PlaybackActivityState requestState = state;
            String requestParams = trackingParams;
            // The retry action carries the original video id, time, state and tracking params.
            RetryFetchAction retryAction = new RetryFetchAction(this, requestVideoId, requestTimeMs, requestState, requestParams);
            updater.primaryEvents.cache.post(new WatchNextErrorEvent(error, null, retryAction));
        }
        WatchNextUpdater updater = this.owner;
        // Errors record the current time, while success resets lastRequestTime to Long.MIN_VALUE.
        updater.lastRequestTime = updater.clock.currentTimeMillis();
        updater.busy = false;
    }

    @Override
    public final void b(Object response) {
        WatchNextResponseModel model = (WatchNextResponseModel) response;
        if (!(cachedResponse != null && !cacheHit)) {
            WatchNextUpdater updater = this.owner;
            // state must be a WatchNextOptionsImpl; its seekToAiringStart becomes the event's
            // second argument.
            boolean finished = ((WatchNextOptionsImpl) state).seekToAiringStart;
            updater.primaryEvents.cache.post(new WatchNextResponseEvent(model, finished, false, false));
        }
        WatchNextUpdater updater = this.owner;
        updater.cache.store(model);
        updater.lastRequestTime = Long.MIN_VALUE;
        updater.busy = false;
    }
}
