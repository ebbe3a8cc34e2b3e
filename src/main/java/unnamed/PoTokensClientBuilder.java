/*
 * Creates a new PoTokensGmsClient on each buildClient call, for the Api built in PoTokensApi.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PoTokensClientBuilder extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings, Object options, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        // Options are only cast, never passed on; a non-null value that is not an ApiOptions
        // throws ClassCastException.
        ApiOptions apiOptions = (ApiOptions) options;
        return new PoTokensGmsClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public PoTokensClientBuilder() {}
}
