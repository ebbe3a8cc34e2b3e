/*
 * Tracks Wi-Fi internet availability for several users at once. acquire and release keep a count
 * under the monitor's lock: the ConnectivityManager callback is registered when the count goes
 * from 0 to 1 and unregistered when it drops back to 0. The state starts at
 * AvailabilityStatus.UNKNOWN in networkState, and networkStateStream is built on top of it.
 * NetworkStateCallback is given this monitor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public final class NetworkAvailabilityMonitor
{
    public final bwjb networkState;
    public final Observable2 networkStateStream;
    private final ConnectivityManager connectivityManager;
    private int refCount;
    private final ConnectivityManager.NetworkCallback callback;
    
    public NetworkAvailabilityMonitor(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        final AvailabilityStatus initialState = AvailabilityStatus.UNKNOWN;
        this.networkState = new bwja(initialState);
        final Scheduler3 scheduler = bvnb.a;
        final bvqu observed = new bvqu(this.networkState, scheduler);
        final Scheduler3 hook = ErrorReporter6.j;
        final bvtc shared = new bvtc(observed);
        final Scheduler3 hook2 = ErrorReporter6.j;
        this.networkStateStream = shared;
        this.refCount = 0;
        // One callback object is made and reused, so the object unregistered is the same one that
        // was registered.
        this.callback = new NetworkStateCallback(this);
    }
    
    // Registers the callback for the first user only.
    public final void acquire() {
        synchronized (this) {
            if (this.refCount == 0) {
                // Capability 12 is NET_CAPABILITY_INTERNET and transport 1 is TRANSPORT_WIFI, so
                // only Wi-Fi networks with internet are reported.
                this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addTransportType(1).build(), this.callback);
            }
            ++this.refCount;
        }
    }
    
    // Unregisters the callback once the last user is gone.
    public final void release() {
        synchronized (this) {
            final int refCount = this.refCount;
            // A release with the count already at 0 does nothing, so the callback is never
            // unregistered twice.
            if (refCount > 0) {
                this.refCount = refCount - 1;
                if (this.refCount == 0) {
                    this.connectivityManager.unregisterNetworkCallback(this.callback);
                }
            }
        }
    }
}
