package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * J123, NetworkStateMonitor: while the cached active network is connected, answers are cached until
 * invalidateCaches(); with caching off or the cached network disconnected, each query goes to the
 * system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NetworkStateMonitorTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    final ShadowConnectivityManager shadow = shadowOf(cm);

    static NetworkInfo info(NetworkInfo.State state, int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
    }

    NetworkStateMonitor monitor(boolean caching) {
        return new NetworkStateMonitor(cm, (WifiManager) context.getSystemService(Context.WIFI_SERVICE),
                new NetworkCacheSettings(caching));
    }

    @Test
    public void connectedAnswersStayCachedUntilInvalidated() {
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
            shadow.setActiveNetworkInfo(info(NetworkInfo.State.DISCONNECTED, 1));
            NetworkStateMonitor monitor = monitor(caching);
            monitor.getMobileNetworkInfo();
            NetworkInfo mobile = info(NetworkInfo.State.CONNECTED, 0);
            shadow.setNetworkInfo(0, mobile);
            assertSame(mobile, monitor.getMobileNetworkInfo());
            NetworkInfo active = info(NetworkInfo.State.CONNECTED, 1);
            shadow.setActiveNetworkInfo(active);
            assertSame(active, monitor.getActiveNetworkInfo());
        }
    }
}
