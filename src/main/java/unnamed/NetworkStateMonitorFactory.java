/*
 * Builds a new NetworkStateMonitor on each get(). It pulls the connectivity and Wi-Fi system
 * services from the Android context behind two providers and the cache settings from a third. No
 * instance is reused, so each caller gets its own caches.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public final class NetworkStateMonitorFactory
implements Provider2 {
    private final InjectProvider connectivityContextProvider;
    private final InjectProvider wifiContextProvider;
    private final InjectProvider settingsProvider;

    public NetworkStateMonitorFactory(InjectProvider connectivityContextProvider, InjectProvider wifiContextProvider, InjectProvider settingsProvider) {
        this.connectivityContextProvider = connectivityContextProvider;
        this.wifiContextProvider = wifiContextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ConnectivityManager connectivityManager = (ConnectivityManager)((bufy)((ConnectivityManagerProvider)this.connectivityContextProvider).contextProvider).a.a
                .getSystemService("connectivity");
        // getClass() forces a NullPointerException if the service lookup returned null, before the
        // monitor is built.
        connectivityManager.getClass();
        WifiManager wifiManager = (WifiManager)((bufy)((WifiManagerProvider)this.wifiContextProvider).contextProvider).a.a
                .getSystemService("wifi");
        wifiManager.getClass();
        // Settings are fetched once here and held by the monitor for its lifetime.
        NetworkCacheSettings settings = (NetworkCacheSettings)this.settingsProvider.get();
        return new NetworkStateMonitor(connectivityManager, wifiManager, settings);
    }
}
