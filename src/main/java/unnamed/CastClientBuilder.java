/*
 * Builds the Cast service client from API options that arrive as an untyped object. The options
 * are cast to CastClientOptions, and their device, extras and session id go to a new
 * CastServiceClient along with the connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class CastClientBuilder extends ApiClientBuilder {

    public CastClientBuilder() {}

    @Override
    public final HelpClient buildClient(Context context,
                                     Looper looper,
                                     ClientSettings2 clientSettings,
                                     Object optionsObj,
                                     ClientConnectionCallbacks connectionCallbacks,
                                     ConnectionFailedListener connectionFailedListener) {
        // An options object of another type fails here with ClassCastException; null is rejected
        // below with its own message.
        CastClientOptions options = (CastClientOptions) optionsObj;
        if (options == null) {
            throw new NullPointerException("Setting the API options is required.");
        } else {
            return new CastServiceClient(context, looper, clientSettings, options.castDevice, options.extras,
                options.sessionId, connectionCallbacks, connectionFailedListener);
        }
    }
}
