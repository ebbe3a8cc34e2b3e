package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.webrtc.RtpReceiver;

/**
 * Enables or disables the track of one receiver.
 */
public final class ReceiverEnabledConsumer implements Consumer {
    public final boolean enabled;

    public ReceiverEnabledConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object receiver) {
        TrackHolder track = ((RtpReceiver) receiver).b;
        // A receiver without a track is skipped instead of failing the whole forEach.
        if (track != null) {
            boolean enabled = this.enabled;
            BooleanValue nativeCall = new BooleanValue(enabled);
            ((Boolean) track.nativeHandle.invoke(nativeCall)).booleanValue();
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
