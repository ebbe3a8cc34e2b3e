/*
 * Marks the controller suspended on the looper by setting connectionState to 4, then passes the
 * reason to each state listener's onConnectionSuspended while holding the list's monitor.
 * Operations that require state 3 reject calls while the controller is in this state.
 */
package unnamed;

import java.util.List;

public final class StandbyNotifier implements Runnable {
    public final CastListener listener;
    public final int reason;

    public StandbyNotifier(CastListener listener, int reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public final void run() {
        CastDeviceClient controller = listener.controller;
        controller.connectionState = 4;
        int reason = this.reason;
        List stateListeners = controller.stateListeners;
        synchronized (stateListeners) {
            for (ConnectionStateListener stateListener : (List<ConnectionStateListener>) stateListeners) {
                stateListener.onConnectionSuspended(reason);
            }
        }
    }
}
