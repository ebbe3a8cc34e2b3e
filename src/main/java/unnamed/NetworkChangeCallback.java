/*
 * Default-network callback that forwards platform events to NetworkMonitor. Blocked-status changes
 * trigger a delayed cache invalidation, while capability changes on SDK 30 and later update the
 * status source and republish status.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    final ScheduledExecutorService executor;
    final NetworkStatusProvider networkInfoSource;
    final NetworkMonitor monitor;

    public NetworkChangeCallback(
            NetworkMonitor networkMonitor, ScheduledExecutorService scheduledExecutorService, NetworkStatusProvider networkStatusProvider) {
        this.executor = scheduledExecutorService;
        this.networkInfoSource = networkStatusProvider;
        this.monitor = networkMonitor;
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        NetworkMonitor networkMonitor = this.monitor;
        // A task is scheduled only when the previous one is done, so a burst of changes within 25
        // ms yields one invalidation; the first call sees the monitor's initial completed future
        // and schedules.
        if (networkMonitor.pendingTask.isDone()) {
            networkMonitor.pendingTask =
                    this.executor.schedule(this.networkInfoSource::invalidateCaches, 25L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Below SDK 30 capability changes are ignored entirely.
        if (Build.VERSION.SDK_INT >= 30) {
            NetworkMonitor networkMonitor = this.monitor;
            networkMonitor.source.onNetworkCapabilitiesChanged(network, networkCapabilities);
            networkMonitor.publishStatus();
        }
    }
}
