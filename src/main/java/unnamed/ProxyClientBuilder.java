/*
 * Creates a ProxyClient for the proxy API, casting the options to ProxyOptions; options of another
 * type fail with ClassCastException, and null gives the client an empty bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ProxyClientBuilder extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientConfig, Object apiOptions, ClientConnectionCallbacks connectionListener, ConnectionFailedListener connectionFailedListener) {
        return new ProxyClient(context, looper, clientConfig, (ProxyOptions) apiOptions, connectionListener, connectionFailedListener);
    }
}
