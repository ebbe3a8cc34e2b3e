/*
 * Forwards every broadcast it receives to the BroadcastRegistrar given at construction, ignoring
 * both the context and the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ActionReceiver extends BroadcastReceiver {
    final BroadcastRegistrar listener;

    public ActionReceiver(BroadcastRegistrar broadcastRegistrar) {
        this.listener = broadcastRegistrar;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.handleBroadcast();
    }
}
