/*
 * Answers connectivity questions by caching each system lookup (active, mobile and Wi-Fi info,
 * interfaces, metered, temporarily-not-metered) behind its own stale flag, which is cleared on the
 * first fetch. invalidateCaches sets every flag back to true and rebuilds the active network
 * state, and onNetworkCapabilitiesChanged replaces that state from a system callback. Both writers
 * change networkState only under stateLock. invalidateCaches drops its result if stateVersion
 * moved while it queried the system. Most getters first call isNetworkUnavailable. When caching is
 * off or the active network is disconnected, they query the system directly and leave the cache
 * alone.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.DesugarCollections;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public final class NetworkStateMonitor
implements NetworkStatusProvider {
    /**
     * Fields are volatile so a value or stale flag written by one thread is seen by getters on
     * another. Individual fetches are not locked, so two threads may both refresh the same item.
     */
    private volatile NetworkInfo cachedActiveNetworkInfo;
    private volatile NetworkInfo cachedMobileNetworkInfo;
    private volatile WifiInfo cachedWifiInfo;
    private volatile boolean cachedMetered;
    /**
     * Counts state replacements; invalidateCaches compares it before and after its system query to
     * detect a concurrent callback.
     */
    private volatile int stateVersion = 0;
    private final NetworkCacheSettings settings;
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private volatile boolean wifiCacheStale;
    private volatile boolean activeCacheStale;
    private volatile boolean mobileCacheStale;
    private volatile boolean meteredCacheStale;
    private volatile boolean interfacesCacheStale;
    private volatile Network lastNetwork;
    private volatile boolean cachedTemporarilyNotMetered;
    private volatile boolean temporarilyNotMeteredStale;
    private volatile List cachedNetworkInterfaces;
    /**
     * Stays UnknownNetworkState until the first callback or accepted invalidation; becomes
     * NoNetworkState when there is no active network.
     */
    private volatile ActiveNetworkState networkState = UnknownNetworkState.INSTANCE;
    /**
     * Guards networkState and stateVersion together, so the compare-and-replace in
     * invalidateCaches is atomic.
     */
    private final Object stateLock;

    public NetworkStateMonitor(ConnectivityManager connectivityManager, WifiManager wifiManager, NetworkCacheSettings settings) {
        this.stateLock = new Object();
        this.settings = settings;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        // Every cache starts stale, so the first call to each getter goes to the system.
        this.wifiCacheStale = true;
        this.activeCacheStale = true;
        this.mobileCacheStale = true;
        this.meteredCacheStale = true;
        this.interfacesCacheStale = true;
        this.temporarilyNotMeteredStale = true;
    }

    private static int getCapabilityFlags(NetworkCapabilities networkCapabilities) {
        // Bit 4 is always set, even for null capabilities. Capability 12 adds bit 8 (giving 12),
        // and each later capability adds one bit from 0x10 to 0x400. For example, capabilities 12
        // and 16 alone yield 4|8|0x10 = 28.
        int n = 4;
        if (networkCapabilities != null) {
            if (networkCapabilities.hasCapability(12) ? true : false) {
                n = 12;
            }
            if (networkCapabilities.hasCapability(16)) {
                n |= 0x10;
            }
            if (networkCapabilities.hasCapability(17)) {
                n |= 0x20;
            }
            if (networkCapabilities.hasCapability(11)) {
                n |= 0x40;
            }
            // Capability 25 is tested only on API level 30 and above.
            if (Build.VERSION.SDK_INT >= 30 && networkCapabilities.hasCapability(25)) {
                n |= 0x80;
            }
            if (networkCapabilities.hasCapability(21)) {
                n |= 0x100;
            }
            if (networkCapabilities.hasCapability(18)) {
                n |= 0x200;
            }
            if (networkCapabilities.hasCapability(15)) {
                n |= 0x400;
            }
        }
        return n;
    }

    // True when caching is off, or when the cached active network is known but not connected;
    // callers then query the system directly instead of using cached values.
    private final boolean isNetworkUnavailable() {
        boolean cachingEnabled = this.settings.cachingEnabled;
        boolean bl = true;
        if (cachingEnabled) {
            // Refreshes a stale active-network cache as a side effect, so the getter that called
            // this usually finds it fresh.
            if (this.activeCacheStale) {
                this.cachedActiveNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                this.activeCacheStale = false;
            }
            // An unknown (null) active network keeps caching on; only a known network that is
            // neither connected nor connecting turns it off.
            if (this.cachedActiveNetworkInfo == null || this.cachedActiveNetworkInfo.isConnectedOrConnecting()) {
                bl = false;
            }
        }
        return bl;
    }

    @Override
    public final void onNetworkCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // The temporarily-not-metered cache is filled straight from the callback's capabilities
        // and marked fresh, without a separate query.
        if (Build.VERSION.SDK_INT >= 30) {
            this.cachedTemporarilyNotMetered = networkCapabilities.hasCapability(25);
            this.temporarilyNotMeteredStale = false;
        }
        int n = NetworkStateMonitor.getCapabilityFlags(networkCapabilities);
        long l = network.getNetworkHandle();
        ConnectedNetworkState state = new ConnectedNetworkState(l, n);
        synchronized (this.stateLock) {
            // Unlike invalidateCaches, a callback always replaces the state and bumps the version
            // unconditionally.
            this.networkState = state;
            this.stateVersion = 1 + this.stateVersion;
            return;
        }
    }

    @Override
    public final void invalidateCaches() {
        this.wifiCacheStale = true;
        this.activeCacheStale = true;
        this.mobileCacheStale = true;
        this.meteredCacheStale = true;
        this.interfacesCacheStale = true;
        this.temporarilyNotMeteredStale = true;
        // The version is read before the system queries; if a callback bumps it meanwhile, the
        // check below discards this older result. For example, read 4, a callback sets 5, then 5
        // != 4, so the callback's state stays.
        int n = this.stateVersion;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network network = connectivityManager.getActiveNetwork();
        ActiveNetworkState state;
        if (network == null) {
            state = NoNetworkState.INSTANCE;
        } else {
            NetworkCapabilities networkCapabilities = null;
            try {
                // A SecurityException leaves capabilities null, which getCapabilityFlags turns
                // into the bare value 4.
                networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            }
            catch (SecurityException securityException) {
                // capabilities stay null when access is denied
            }
            int n2 = NetworkStateMonitor.getCapabilityFlags(networkCapabilities);
            long l = network.getNetworkHandle();
            state = new ConnectedNetworkState(l, n2);
        }
        Object object = this.stateLock;
        synchronized (object) {
            if (this.stateVersion == n) {
                this.networkState = state;
                this.stateVersion = 1 + this.stateVersion;
            }
            return;
        }
    }

    private static final List queryNetworkInterfaces() {
        ArrayList arrayList = new ArrayList();
        try {
            Enumeration enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = (NetworkInterface)enumeration.nextElement();
                // getClass() only forces a NullPointerException if the enumeration yields a null
                // element.
                networkInterface.getClass();
                DelegatingNetworkInterface delegatingNetworkInterface = new DelegatingNetworkInterface(networkInterface);
                arrayList.add((Object)delegatingNetworkInterface);
            }
        }
        catch (SocketException socketException) {
            // On failure the error is logged, and whatever interfaces were collected so far,
            // possibly none, are returned instead of throwing.
            LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.atErrorLevel(), "error getting the network interfaces",
                    "com/google/android/libraries/youtube/common/network/internal/DefaultNetworkProvider",
                    "internalGetNetworkInterfaces", '\u0251', "DefaultNetworkProvider.java", socketException);
        }
        // The list is unmodifiable, and a cached instance is handed to every caller, so no caller
        // can alter another's view.
        return DesugarCollections.unmodifiableList((List)arrayList);
    }

    @Override
    public final NetworkInfo getActiveNetworkInfo() {
        // When isNetworkUnavailable reports true, the live system value is returned and the cache
        // is left as it is.
        boolean n = this.isNetworkUnavailable();
        if (!n) {
            // isNetworkUnavailable has just refreshed a stale active cache, so this branch runs
            // only if another thread invalidated in between.
            n = this.activeCacheStale;
            if (n) {
                ConnectivityManager connectivityManager = this.connectivityManager;
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                this.cachedActiveNetworkInfo = networkInfo;
                this.activeCacheStale = false;
            }
            return this.cachedActiveNetworkInfo;
        }
        ConnectivityManager connectivityManager = this.connectivityManager;
        return connectivityManager.getActiveNetworkInfo();
    }

    @Override
    public final NetworkInfo getMobileNetworkInfo() {
        boolean n = this.isNetworkUnavailable();
        if (n) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            return connectivityManager.getNetworkInfo(0);
        }
        n = this.mobileCacheStale;
        if (n) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            // Whatever getNetworkInfo returns, null included, is cached until the next
            // invalidation.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            this.cachedMobileNetworkInfo = networkInfo;
            this.mobileCacheStale = false;
        }
        return this.cachedMobileNetworkInfo;
    }

    @Override
    public final WifiInfo getWifiInfo() {
        boolean n = this.isNetworkUnavailable();
        if (n) {
            WifiManager wifiManager = this.wifiManager;
            return wifiManager.getConnectionInfo();
        }
        n = this.wifiCacheStale;
        if (n) {
            WifiManager wifiManager = this.wifiManager;
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            this.cachedWifiInfo = wifiInfo;
            this.wifiCacheStale = false;
        }
        return this.cachedWifiInfo;
    }

    @Override
    public final List getNetworkInterfaces() {
        boolean n = this.isNetworkUnavailable();
        if (n) {
            return NetworkStateMonitor.queryNetworkInterfaces();
        }
        n = this.interfacesCacheStale;
        if (n) {
            List list;
            this.cachedNetworkInterfaces = list = NetworkStateMonitor.queryNetworkInterfaces();
            this.interfacesCacheStale = false;
        }
        // Calls that bypass the cache build a fresh list each time; cached calls share one list
        // until invalidateCaches.
        return this.cachedNetworkInterfaces;
    }

    @Override
    public final boolean isActiveNetworkMetered() {
        boolean n = this.isNetworkUnavailable();
        if (n) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            return connectivityManager.isActiveNetworkMetered();
        }
        n = this.meteredCacheStale;
        if (n) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            n = connectivityManager.isActiveNetworkMetered();
            this.cachedMetered = n;
            this.meteredCacheStale = false;
        }
        return this.cachedMetered;
    }

    @Override
    public final boolean isBackgroundDataRestricted() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // Not cached: every call asks the system, and only status value 3 counts as restricted.
        int n = connectivityManager.getRestrictBackgroundStatus();
        int n2 = 3;
        return n == n2;
    }

    @Override
    public final boolean isTemporarilyNotMetered() {
        // Does not consult isNetworkUnavailable, so this cache is used even when caching is
        // disabled in settings.
        if (this.temporarilyNotMeteredStale) {
            boolean bl = false;
            if (Build.VERSION.SDK_INT >= 30) {
                ConnectivityManager connectivityManager = this.connectivityManager;
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = null;
                    try {
                        networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    }
                    catch (SecurityException securityException) {
                        // capabilities stay null when access is denied
                    }
                    if (networkCapabilities != null) {
                        bl = networkCapabilities.hasCapability(25);
                    }
                }
            }
            // False is cached below API 30, with no active network, or when capabilities are
            // denied, and it stays until invalidation or a capability callback.
            this.cachedTemporarilyNotMetered = bl;
            this.temporarilyNotMeteredStale = false;
        }
        return this.cachedTemporarilyNotMetered;
    }
}
