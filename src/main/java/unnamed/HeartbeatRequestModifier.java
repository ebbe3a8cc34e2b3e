/*
 * Fills each outgoing heartbeat request from the owning HeartbeatController's state and then
 * checks the result. onRequestBuilt copies the constructor token onto the PlayerHeartbeatRequest
 * and writes the controller's playbackId as the message token. When the controller's interval is
 * positive, it also attaches timing info that holds the interval as durationMillis.
 * onRequestComplete then rejects a message whose token is empty.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class HeartbeatRequestModifier implements HeartbeatRequestCallbacks {
    final String heartbeatToken;
    final HeartbeatController owner;

    public HeartbeatRequestModifier(HeartbeatController heartbeatController, String str) {
        this.heartbeatToken = str;
        this.owner = heartbeatController;
    }

    @Override
    public final void onRequestBuilt(PlayerHeartbeatRequest playerHeartbeatRequest, HeartbeatRequestMessageBuilder requestBuilder) {
        playerHeartbeatRequest.heartbeatToken = this.heartbeatToken;
        HeartbeatController heartbeatController = this.owner;
        String str = heartbeatController.playbackId;
        // playbackId must already have been set by the controller's onCue; getClass throws
        // NullPointerException on null before anything is written.
        str.getClass();
        requestBuilder.copyOnWrite();
        HeartbeatRequestMessage request = (HeartbeatRequestMessage) requestBuilder.instance;
        HeartbeatRequestMessage defaultInstance = HeartbeatRequestMessage.DEFAULT_INSTANCE;
        // Bit 4 marks the token field as set, and bit 8 below does the same for timingInfo.
        // timingInfo is present only when interval is positive; for example, an interval of 30000
        // gives a Timer2 with durationMillis 30000.
        request.bitField0 |= 4;
        request.heartbeatToken = str;
        if (heartbeatController.interval > 0) {
            TimingInfoBuilder timingInfoBuilder = (TimingInfoBuilder) TimingInfo.DEFAULT_INSTANCE.createBuilder();
            TimerBuilder builder = (TimerBuilder) Timer2.DEFAULT_INSTANCE.createBuilder();
            long j = heartbeatController.interval;
            builder.copyOnWrite();
            Timer2 timer2 = (Timer2) builder.instance;
            timer2.bitField0 |= 1;
            timer2.durationMillis = j;
            timingInfoBuilder.copyOnWrite();
            TimingInfo timingInfo = (TimingInfo) timingInfoBuilder.instance;
            Timer2 timer22 = (Timer2) builder.build();
            timer22.getClass();
            timingInfo.timer = timer22;
            timingInfo.bitField0 |= 1;
            requestBuilder.copyOnWrite();
            // The instance is read again after copyOnWrite instead of reusing the earlier
            // reference, since the builder may hold a new instance by now.
            request = (HeartbeatRequestMessage) requestBuilder.instance;
            TimingInfo timingInfo2 = (TimingInfo) timingInfoBuilder.build();
            timingInfo2.getClass();
            request.timingInfo = timingInfo2;
            request.bitField0 |= 8;
        }
    }

    @Override
    public final void onRequestComplete(HeartbeatRequestMessageBuilder requestBuilder) {
        // The check reads the message token, which is the controller's playbackId rather than the
        // heartbeatToken field. The method returns normally only when that token is non-empty.
        if (((HeartbeatRequestMessage) requestBuilder.instance).heartbeatToken.isEmpty()) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, "HeartbeatRequest missing heartbeat token!");
        }
        String str = ((HeartbeatRequestMessage) requestBuilder.instance).heartbeatToken;
        int flags = StringUtil.flags;
        if (str == null || str.isEmpty()) {
            throw new IllegalArgumentException("HeartbeatRequest missing heartbeat token!");
        }
    }
}
