/*
 * Android receiver that forwards broadcasts to one BroadcastListener. It does so only while the
 * BroadcastBus map still names this exact receiver for that listener; otherwise it logs and drops
 * the Intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

final class BroadcastListenerReceiver extends BroadcastReceiver {
    final BroadcastListener listener;
    final BroadcastBus bus;
    public BroadcastListenerReceiver(BroadcastBus bus, BroadcastListener listener) {
        this.listener = listener;
        this.bus = bus;
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        Map receivers = bus.receivers;
        BroadcastListener listener = this.listener;
        BroadcastReceiver receiver = (BroadcastReceiver) receivers.get(listener);
        // No entry means the listener was unregistered but a broadcast still arrived, so nothing
        // is delivered.
        if (receiver == null) {
            basz logApi = (basz) BroadcastBus.LOG.d();
            ((basz) logApi.j("com/google/android/apps/youtube/unplugged/utils/BroadcastBusImpl$1", "onReceive", 53, "BroadcastBusImpl.java"))
                    .z("Received callback for unregistered listener %s with intent %s", listener, intent);
            return;
        }else if (receiver != this) {
            basz logApi2 = (basz) BroadcastBus.LOG.d();
            ((basz) logApi2.j("com/google/android/apps/youtube/unplugged/utils/BroadcastBusImpl$1", "onReceive", 57, "BroadcastBusImpl.java"))
                    .z("Received callback on wrong receiver for listener %s with intent %s", listener, intent);
            return;
    }
      listener.onIntentReceived(intent);
        }
    }
