/*
 * Factory that builds the binder-backed CastServiceClient from the context, looper, settings and
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class CastClientFactory extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientConfig, Object obj, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // obj must be null or a CastClientOptions, or this cast throws ClassCastException.
        CastClientOptions options = (CastClientOptions) obj;
        return new CastServiceClient(context, looper, clientConfig, connectionCallbacks, connectionFailedListener);
    }

    public CastClientFactory() {}
}
