/*
 * Re-reads the Wi-Fi state and then refreshes the picker on every broadcast it receives, ignoring
 * the intent's contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NetworkChangeReceiver extends BroadcastReceiver {
    final DevicePickerController host;

    public NetworkChangeReceiver(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DevicePickerController controller = this.host;
        // Order matters: refreshRoutes reads hasNetwork, so updating it first lets the rebuild
        // show the right empty state.
        controller.updateNetworkState();
        controller.refreshRoutes();
    }
}
