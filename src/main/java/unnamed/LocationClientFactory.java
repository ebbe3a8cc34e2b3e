/*
 * Builds the connected location client for the API descriptor and passes context, looper, settings
 * and connection callbacks on to LocationClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LocationClientFactory extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // A non-ApiOptions options object fails this cast.
        ApiOptions apiOptions = (ApiOptions) obj;
        return new LocationClientImpl(context, looper, clientSettings2, connectionCallbacks, connectionFailedListener);
    }

    public LocationClientFactory() {
    }
}
