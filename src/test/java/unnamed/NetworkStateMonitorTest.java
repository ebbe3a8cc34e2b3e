/*
 * Drives the network state monitor over Robolectric's connectivity and wifi shadows. The test
 * changes what the system reports between calls to see when the monitor answers from its cache and
 * when it asks the system again. The caching flag is given at construction, invalidateCaches()
 * forces a fresh read, and a cached active network that is disconnected makes each query go back
 * to the system. Further tests cover the temporarily-not-metered capability and its callback
 * update, the background-data restriction status, and the network interface list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * J123, NetworkStateMonitor: while the cached active network is connected, answers are cached until
 * invalidateCaches(); with caching off or the cached network disconnected, each query goes to the
 * system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NetworkStateMonitorTest {
    /**
     * These fields reach the same connectivity manager the monitor is built on, so values set
     * through the shadow change what the monitor reads from the system.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    final ShadowConnectivityManager shadow = shadowOf(cm);

    /**
     * Builds a network info whose detailed state has the same name as the given state, with the
     * given type, subtype 0 and availability set to true.
     */
    static NetworkInfo info(NetworkInfo.State state, int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
    }

    NetworkStateMonitor monitor(boolean caching) {
        return new NetworkStateMonitor(cm, (WifiManager) context.getSystemService(Context.WIFI_SERVICE),
                new NetworkCacheSettings(caching));
    }

    @Test
    public void connectedAnswersStayCachedUntilInvalidated() {
        // The active network starts connected, so the first answers are cached. Later changes to
        // both the active info and the mobile info stay unseen until invalidateCaches(), after
        // which the new active info comes back.
        NetworkInfo first = info(NetworkInfo.State.CONNECTED, 1);
        NetworkInfo mobile = info(NetworkInfo.State.DISCONNECTED, 0);
        shadow.setActiveNetworkInfo(first);
        shadow.setNetworkInfo(0, mobile);
        NetworkStateMonitor monitor = monitor(true);
        assertSame(first, monitor.getActiveNetworkInfo());
        assertSame(mobile, monitor.getMobileNetworkInfo());

        NetworkInfo second = info(NetworkInfo.State.CONNECTED, 1);
        shadow.setActiveNetworkInfo(second);
        shadow.setNetworkInfo(0, info(NetworkInfo.State.CONNECTED, 0));
        assertSame(first, monitor.getActiveNetworkInfo());
        assertSame(mobile, monitor.getMobileNetworkInfo());

        monitor.invalidateCaches();
        assertSame(second, monitor.getActiveNetworkInfo());
    }

    @Test
    public void withCachingOffOrTheNetworkDownTheSystemIsAskedEachTime() {
        for (boolean caching : new boolean[] {false, true}) {
            // The active network is disconnected in both rounds, so nothing is kept even with
            // caching on.
            shadow.setActiveNetworkInfo(info(NetworkInfo.State.DISCONNECTED, 1));
            NetworkStateMonitor monitor = monitor(caching);
            // This first call would fill a cache if one were kept; the info set afterwards must
            // still be the one returned.
            monitor.getMobileNetworkInfo();
            NetworkInfo mobile = info(NetworkInfo.State.CONNECTED, 0);
            shadow.setNetworkInfo(0, mobile);
            assertSame(mobile, monitor.getMobileNetworkInfo());
            NetworkInfo active = info(NetworkInfo.State.CONNECTED, 1);
            shadow.setActiveNetworkInfo(active);
            assertSame(active, monitor.getActiveNetworkInfo());
        }
    }
    /**
     * Starts from capabilities with none set and adds each given capability through the shadow, so
     * caps() with no arguments has no capabilities at all.
     */
    static NetworkCapabilities caps(int... capabilities) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int c : capabilities) {
            shadowOf(caps).addCapability(c);
        }
        return caps;
    }

    @Test
    public void temporarilyNotMeteredIsReadFromTheActiveNetworkAndCachedUntilInvalidated() {
        // The capabilities are set on the network the connectivity manager currently reports as
        // active.
        Network active = cm.getActiveNetwork();
        shadow.setNetworkCapabilities(active, caps(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED));
        NetworkStateMonitor monitor = monitor(true);
        assertTrue(monitor.isTemporarilyNotMetered());
        shadow.setNetworkCapabilities(active, caps(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        // The answer is still true: the capabilities now lack the flag, but the cached answer
        // holds until the caches are invalidated.
        assertTrue(monitor.isTemporarilyNotMetered());
        monitor.invalidateCaches();
        assertFalse(monitor.isTemporarilyNotMetered());
    }

    @Test
    public void aCapabilityCallbackRefreshesTheTemporarilyNotMeteredAnswerWithoutAQuery() {
        Network active = cm.getActiveNetwork();
        shadow.setNetworkCapabilities(active, caps());
        NetworkStateMonitor monitor = monitor(true);
        assertFalse(monitor.isTemporarilyNotMetered());
        // The callback's capabilities replace the cached answer directly. The system still reports
        // no capabilities, so true here can only come from the callback.
        monitor.onNetworkCapabilitiesChanged(active, caps(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED));
        assertTrue(monitor.isTemporarilyNotMetered());
    }

    @Test
    public void withoutAnActiveNetworkItIsNotTemporarilyNotMetered() {
        // With no default network and no active info there is no network to read capabilities
        // from, yet invalidating and then asking must still work and give false.
        shadow.setDefaultNetworkActive(false);
        shadow.setActiveNetworkInfo(null);
        NetworkStateMonitor monitor = monitor(true);
        monitor.invalidateCaches(); // no network: must not fail
        assertFalse(monitor.isTemporarilyNotMetered());
    }

    @Test
    public void backgroundDataIsRestrictedOnlyWhenTheSystemStatusIsEnabled() {
        NetworkStateMonitor monitor = monitor(true);
        // Only the enabled status counts as restricted; the whitelisted and disabled statuses both
        // read as not restricted.
        shadow.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        assertTrue(monitor.isBackgroundDataRestricted());
        shadow.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED);
        assertFalse(monitor.isBackgroundDataRestricted());
        shadow.setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED);
        assertFalse(monitor.isBackgroundDataRestricted());
    }

    @Test
    public void meteredAndWifiAnswersAreCachedWhileConnectedAndAskedAgainWhenDown() {
        shadow.setActiveNetworkInfo(info(NetworkInfo.State.CONNECTED, ConnectivityManager.TYPE_MOBILE));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo firstWifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setConnectionInfo(firstWifi);
        NetworkStateMonitor monitor = monitor(true);
        // The baseline metered value is read from the system for a connected mobile network rather
        // than fixed. The first wifi info is cached together with it.
        boolean metered = cm.isActiveNetworkMetered();
        assertEquals(metered, monitor.isActiveNetworkMetered());
        assertSame(firstWifi, monitor.getWifiInfo());

        WifiInfo secondWifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setConnectionInfo(secondWifi);
        shadow.setActiveNetworkInfo(info(NetworkInfo.State.CONNECTED, ConnectivityManager.TYPE_WIFI));
        // Switching the active type to wifi flips the system's answer, which this assertion
        // checks. The monitor still returns its cached metered value and the first wifi info.
        assertEquals("answer changed", !metered, cm.isActiveNetworkMetered());
        assertEquals(metered, monitor.isActiveNetworkMetered());
        assertSame(firstWifi, monitor.getWifiInfo());

        // Invalidating while the active network is disconnected, then reading it, caches a
        // disconnected network. The metered and wifi queries after that go to the system and see
        // the new wifi network and the third wifi info.
        shadow.setActiveNetworkInfo(info(NetworkInfo.State.DISCONNECTED, ConnectivityManager.TYPE_WIFI));
        monitor.invalidateCaches();
        monitor.getActiveNetworkInfo();
        shadow.setActiveNetworkInfo(info(NetworkInfo.State.CONNECTED, ConnectivityManager.TYPE_WIFI));
        assertEquals(!metered, monitor.isActiveNetworkMetered());
        WifiInfo thirdWifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setConnectionInfo(thirdWifi);
        assertSame(thirdWifi, monitor.getWifiInfo());
    }

    @Test
    public void networkInterfacesAreAnUnmodifiableListCachedUntilInvalidated() {
        NetworkStateMonitor monitor = monitor(true);
        // The same list instance comes back until invalidation, and that list rejects changes.
        // With caching off, each call builds a new list.
        List first = monitor.getNetworkInterfaces();
        assertSame(first, monitor.getNetworkInterfaces());
        try {
            first.add(null);
            fail("list is modifiable");
        } catch (UnsupportedOperationException expected) {
        }
        monitor.invalidateCaches();
        assertNotSame(first, monitor.getNetworkInterfaces());

        NetworkStateMonitor uncached = monitor(false);
        assertNotSame(uncached.getNetworkInterfaces(), uncached.getNetworkInterfaces());
    }
}
