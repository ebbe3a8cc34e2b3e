/*
 * Holds one NetFetch in a final field; NetFetchSupplier passes it to ProxySettingsReceiver.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

public final class NetFetchHolder {
    public final NetFetch fetch;

    public NetFetchHolder(NetFetch fetch) {
        this.fetch = fetch;
    }
}
