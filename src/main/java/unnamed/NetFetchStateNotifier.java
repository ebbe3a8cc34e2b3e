/*
 * Runnable that forwards one network-type value to a NetFetch and records it as the owner's
 * lastNetworkType. Type 2 reports the default network as unavailable, even on the first update.
 * Any other type is reported as a change only once a previous type exists, and it is preceded by
 * an availability call when that previous type was 2.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

// Net fetch state notifier
public final class NetFetchStateNotifier implements Runnable {
    public final NetFetchFactory2 owner;
    public final NetFetch fetch;
    public final int networkType;

    public NetFetchStateNotifier(NetFetchFactory2 owner, NetFetch fetch, int networkType) {
        this.owner = owner;
        this.fetch = fetch;
        this.networkType = networkType;
    }

    @Override
    public final void run() {
        NetFetch fetch = this.fetch;
        int networkType = this.networkType;
        NetFetchFactory2 owner = this.owner;
        if (networkType == 2) {
            fetch.onDefaultNetworkUnavailable();
        } else {
            Integer lastNetworkType = owner.lastNetworkType;
            if (lastNetworkType != null) {
                if (lastNetworkType.intValue() == 2) {
                    fetch.onDefaultNetworkAvailable();
                }
                fetch.onDefaultNetworkChange(networkType);
            }
        }
        // The type is recorded in every case so that the next run compares against it.
        owner.lastNetworkType = Integer.valueOf(networkType);
    }
}
