/*
 * Runnable that, when run, sends one tracking URL to a TrackingUrlSink together with the sink's
 * own trackingHeaders.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;

public final class TrackingUrlRunnable implements Runnable {
    public final TrackingUrlSink sink;
    public final TrackingUrlModel trackingUrl;

    public TrackingUrlRunnable(TrackingUrlSink trackingUrlSink, TrackingUrlModel trackingUrlModel) {
        this.sink = trackingUrlSink;
        this.trackingUrl = trackingUrlModel;
    }

    @Override
    public final void run() {
        TrackingUrlSink trackingUrlSink = this.sink;
        // The headers are read from the sink when run executes, not when the runnable is built, so
        // changes made in between are used.
        trackingUrlSink.track(this.trackingUrl, trackingUrlSink.trackingHeaders);
    }
}
