/*
 * Connectivity callback that copies network gain and loss into its owning monitor's networkState.
 * onAvailable pushes AVAILABLE and onLost pushes UNAVAILABLE, each after the base class handler
 * has run.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

final class NetworkStateCallback extends ConnectivityManager.NetworkCallback
{
    final NetworkAvailabilityMonitor owner;
    
    public NetworkStateCallback(final NetworkAvailabilityMonitor owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAvailable(final Network network) {
        super.onAvailable(network);
        this.owner.networkState.b(AvailabilityStatus.AVAILABLE);
    }
    
    @Override
    public final void onLost(final Network network) {
        super.onLost(network);
        this.owner.networkState.b(AvailabilityStatus.UNAVAILABLE);
    }
}
