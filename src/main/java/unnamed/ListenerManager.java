/*
 * Relays bandwidth samples from one BandwidthMeter at a time into its own dispatcher, which holds
 * the listeners registered on BandwidthPlayerConfigHandler. setListener moves its registration
 * from the old source to the new one, and a null source only detaches it. onBandwidthSample
 * forwards each sample unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

final class ListenerManager implements BandwidthMeter.EventListener {
    public final BandwidthMeter.EventListener.EventDispatcher listenerSet;
    private Handler handler;
    private BandwidthMeter source;

    public ListenerManager() {
        this.listenerSet = new BandwidthMeter.EventListener.EventDispatcher();
    }

    /**
     * Passing the current source again does nothing, so repeated calls never stack registrations
     * on the same meter.
     */
    public final void setListener(BandwidthMeter source) {
        if (source != this.source) {
            if (this.source != null) {
                this.source.removeEventListener(this);
            }
            if (source != null) {
                // The handler is created once, on first attach, from the calling thread's looper
                // or from the main looper if that thread has none, and is reused for later
                // sources.
                Handler handler = this.handler;
                if (handler == null) {
                    int i = Util.SDK_INT;
                    Looper myLooper = Looper.myLooper();
                    if (myLooper == null) {
                        myLooper = Looper.getMainLooper();
                    }
                    handler = this.handler = new Handler(myLooper, null);
                }
                source.addEventListener(handler, this);
            }
            this.source = source;
        }
    }

    @Override
    public final void onBandwidthSample(int elapsedTimeMs, long bytesTransferred, long bitrateEstimate) {
        this.listenerSet.bandwidthSample(elapsedTimeMs, bytesTransferred, bitrateEstimate);
    }
}
