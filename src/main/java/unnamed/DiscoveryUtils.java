/*
 * Answers local-network discovery questions from a ConnectivityState: the network name, the
 * device's IPv4 address, whether a numbered session type can run, and which network interface
 * carries the local address. findLocalInterface builds on getLocalAddress. It scans the interfaces
 * from getAll and compares only their IPv4 addresses with the local one. The SharedPreferences is
 * stored but not read by any method here.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Enumeration;

public final class DiscoveryUtils {
    static {
        // Runs once at class load and registers the formatted tag with LogTags before any instance
        // exists.
        LogTags.register(String.format("%s.%s", "YT", "MDX.discoveryUtils"), true);
    }

    public final SharedPreferences preferences;
    public final ConnectivityState wifiMonitor;

    public DiscoveryUtils(ConnectivityState wifiMonitor2, SharedPreferences sharedPreferences) {
        // These getClass calls make a null argument throw NullPointerException at construction
        // rather than on later use.
        wifiMonitor2.getClass();
        sharedPreferences.getClass();
        this.wifiMonitor = wifiMonitor2;
        this.preferences = sharedPreferences;
    }

    public final String getSsid() {
        ConnectivityState wifiMonitor2 = this.wifiMonitor;
        // When isCellular() is true, returns the third entry of getAddresses(); otherwise returns
        // the literal placeholder.
        String str = wifiMonitor2.isCellular() ? wifiMonitor2.getAddresses()[2] : "<unknown ssid>";
        str.getClass();
        return str;
    }

    public final InetAddress getLocalAddress() {
        try {
            WifiInfo wifiInfo = (WifiInfo) this.wifiMonitor.getTracker().current();
            if (wifiInfo != null) {
                // Example: ipAddress 0x0100A8C0 gives the bytes C0, A8, 00, 01, which is
                // 192.168.0.1. A null current WifiInfo returns null instead of an address.
                int ipAddress = wifiInfo.getIpAddress();
                // The int holds the address with its first octet in the lowest byte.
                return InetAddress.getByAddress(new byte[]{(byte) ipAddress, (byte) (ipAddress >> 8),
                        (byte) (ipAddress >> 16), (byte) (ipAddress >> 24)});
            }
            return null;
        } catch (Throwable th) {
            // Any Throwable, including a checked one, is rethrown unwrapped without a throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The argument is shifted down by one before the check. For example, i = 2 or 3 requires
     * isSuspended() together with either isCellular() or hasLocalNetwork(). i = 4 or 6 requires
     * only isSuspended(). Any other i, such as 1, throws IllegalStateException built from the
     * shifted value.
     */
    public final boolean isSessionTypeAvailable(int i) {
        int i2 = i + -1;
        boolean z;
        if (i2 == 1 || i2 == 2) {
            ConnectivityState wifiMonitor2 = this.wifiMonitor;
            z = wifiMonitor2.isSuspended() && (wifiMonitor2.isCellular() || wifiMonitor2.hasLocalNetwork());
        } else if (i2 == 3 || i2 == 5) {
            z = this.wifiMonitor.isSuspended();
        } else {
            throw new IllegalStateException(StringConcat.concatInt(i2, "illegal sessionType: "));
        }
        return z;
    }

    /** Returns the network interface that carries the local IPv4 address, or null. */
    public final DelegatingNetworkInterface findLocalInterface() {
        // Stays null unless some interface holds the local address, so no match returns null.
        Object obj = null;
        InetAddress localAddress = getLocalAddress();
        if (localAddress != null) {
            Iterable all = this.wifiMonitor.getAll();
            all.getClass();
            search:
            for (Object candidate : all) {
                DelegatingNetworkInterface delegatingNetworkInterface = (DelegatingNetworkInterface) candidate;
                delegatingNetworkInterface.getClass();
                Enumeration inetAddresses = delegatingNetworkInterface.getInetAddresses();
                // The interface's address enumeration becomes a lazy sequence through
                // EnumerationYielder and is filtered with IPv4Predicate, so only Inet4Address
                // values reach the comparison below.
                EnumerationYielder yielder = new EnumerationYielder(inetAddresses, null);
                bwte sequence = new bwte(yielder);
                IPv4Predicate predicate = IPv4Predicate.INSTANCE;
                bwsx filtered = new bwsx(sequence, true, predicate);
                bwsw iterator = new bwsw(filtered);
                while (true) {
                    // A state of -1 prompts a() to compute the next element. Any state other than
                    // 1 afterwards moves on to the next interface.
                    if (iterator.a == -1) {
                        iterator.a();
                    }
                    if (iterator.a != 1) {
                        continue search;
                    }
                    // The first interface holding an equal address wins, and both loops end at
                    // once.
                    if (localAddress.equals((Inet4Address) iterator.next())) {
                        obj = candidate;
                        break search;
                    }
                }
            }
            return (DelegatingNetworkInterface) obj;
        }
        return null;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
