/*
 * Posted task that passes a watch-next response and the loader's videoId to the listener's
 * onWatchNextLoaded. videoId is read when the task runs, and a loader cancelled by then gets no
 * call.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextDeliverTask implements Runnable {
    public final PlayerRequestRunnable loader;
    public final WatchNextResponseModel response;

    public WatchNextDeliverTask(PlayerRequestRunnable loader, WatchNextResponseModel response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void run() {
        if (!this.loader.cancelled) {
            this.loader.listener.onWatchNextLoaded(this.response, this.loader.videoId);
        }
    }
}
