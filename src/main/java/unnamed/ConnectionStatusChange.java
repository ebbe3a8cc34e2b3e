/*
 * Applies a connection result on the controller's looper. Status 0 sets connectionState to 3 and
 * arms both notify flags, so the next device and application status updates fire their callbacks
 * even without a change, then calls onConnected on each state listener. Any other code sets state
 * 1, reports onConnectionFailed to each listener and drops every registered message callback.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Map;

public final class ConnectionStatusChange implements Runnable {
    public final CastListener listener;
    public final int statusCode;

    public ConnectionStatusChange(CastListener listener, int statusCode) {
        this.listener = listener;
        this.statusCode = statusCode;
    }

    @Override
    public final void run() {
        CastListener listener = this.listener;
        int statusCode = this.statusCode;
        if (statusCode == 0) {
            CastDeviceClient controller = listener.controller;
            controller.connectionState = 3;
            controller.notifyDeviceStatus = true;
            controller.notifyApplicationStatus = true;
            List stateListeners = controller.stateListeners;
            // Iterating under the list's own monitor keeps other code that synchronizes on the
            // list from changing it during the loop.
            synchronized (stateListeners) {
                for (ConnectionStateListener stateListener : (List<ConnectionStateListener>) stateListeners) {
                    stateListener.onConnected();
                }
            }
        } else {
            CastDeviceClient controller = listener.controller;
            controller.connectionState = 1;
            List stateListeners = controller.stateListeners;
            synchronized (stateListeners) {
                for (ConnectionStateListener stateListener : (List<ConnectionStateListener>) stateListeners) {
                    stateListener.onConnectionFailed(statusCode);
                }
            }

            controller = listener.controller;
            Build.TYPE.equals("user");

            Map callbacks = controller.messageCallbacks;
            synchronized (callbacks) {
                // Clearing the map means later messages for any namespace are dropped by
                // MessageReceived until callbacks are registered again.
                callbacks.clear();
            }
        }
    }
}
