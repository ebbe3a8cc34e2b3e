package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Creates the ProxyClient for PROXY_API. apiOptions must be a ProxyOptions or null, or the cast
 * throws ClassCastException.
 */
final class ProxyClientBuilder extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object apiOptions, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        return new ProxyClient(context, looper, clientConfig, (ProxyOptions) apiOptions, connectionListener, connectionFailedListener);
    }
}
