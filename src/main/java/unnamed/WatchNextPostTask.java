/*
 * Runnable that posts the stored watch-next response to the updater's bus and then clears the
 * updater's busy flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextPostTask implements Runnable {
    public final WatchNextUpdater updater;
    public final WatchNextResponseModel response;
    public final PlaybackActivityState options;

    public WatchNextPostTask(WatchNextUpdater updater, WatchNextResponseModel response,
                             PlaybackActivityState options) {
        this.updater = updater;
        this.response = response;
        this.options = options;
    }

    @Override
    public final void run() {
        // The event's second value is the options' seekToAiringStart, so options must be a
        // WatchNextOptionsImpl for the cast to succeed.
        updater.eventSource.bus.post(new WatchNextResponseEvent(response,
                ((WatchNextOptionsImpl) options).seekToAiringStart, false, false));
        updater.busy = false;
    }
}
