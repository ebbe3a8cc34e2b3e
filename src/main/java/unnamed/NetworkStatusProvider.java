/*
 * Contract for connectivity queries plus two ways to refresh them: a capability callback that
 * pushes new state, and invalidateCaches, after which the next reads go back to the system.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import java.util.List;

public interface NetworkStatusProvider {
    public NetworkInfo getActiveNetworkInfo();

    public NetworkInfo getMobileNetworkInfo();

    public WifiInfo getWifiInfo();

    public List getNetworkInterfaces();

    public boolean isActiveNetworkMetered();

    public boolean isBackgroundDataRestricted();

    public boolean isTemporarilyNotMetered();

    public void onNetworkCapabilitiesChanged(Network network, NetworkCapabilities capabilities);

    public void invalidateCaches();
}
