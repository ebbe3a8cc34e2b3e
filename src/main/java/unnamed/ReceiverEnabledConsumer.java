/*
 * Applies one enabled flag to the track of each RtpReceiver it is given; setReceiversEnabled runs
 * it over the connection's receivers.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;

public final class ReceiverEnabledConsumer implements Consumer {
    public final boolean enabled;

    public ReceiverEnabledConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object receiver) {
        MediaStreamTrack track = ((RtpReceiver) receiver).track();
        // Receivers that have no track are skipped instead of failing.
        if (track != null) {
            boolean enabled = this.enabled;
            track.setEnabled(enabled);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
