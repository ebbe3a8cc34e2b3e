/*
 * Builds a NetworkAvailabilityMonitor around the system ConnectivityManager, which it fetches on
 * each get through the context reached via the injected provider.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkMonitorFactory implements Provider2
{
    private final InjectProvider contextProvider;
    
    public NetworkMonitorFactory(final InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)((bufy)((ConnectivityManagerProvider)this.contextProvider).contextProvider).a.a.getSystemService("connectivity");
        // Throws a NullPointerException right away if the service lookup returned null.
        connectivityManager.getClass();
        return new NetworkAvailabilityMonitor(connectivityManager);
    }
}
