/*
 * Handles a failed connection attempt. The owner's service is cleared first, and then the result
 * status decides between a delayed retry and giving up. For status 7777, a
 * ScheduledReconnectRunner is scheduled on the owner's one-thread scheduler after
 * Flags2.reconnectDelay milliseconds, and finishConnecting is not called. For every other status,
 * finishConnecting is called at once.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class ServiceConnectionFailedTask implements Runnable {
    final ConnectionResult result;
    final ServiceConnectionListener listener;

    public ServiceConnectionFailedTask(ServiceConnectionListener listener, ConnectionResult result) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MeasurementServiceClient manager = this.listener.manager;
        manager.service = null;
        // For status 7777, retry the connection after the configured delay.
        if (this.result.c == 7777) {
            // Created once and reused, so repeated failures queue retries on the same single
            // thread until RemoteServiceConnectedTask shuts it down and clears the field.
            if (manager.executor == null) {
                manager.executor = Executors.newScheduledThreadPool(1);
            }
            manager.executor.schedule(new ScheduledReconnectRunner(this), ((Long) Flags2.reconnectDelay.resolve(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        manager.finishConnecting();
    }
}
