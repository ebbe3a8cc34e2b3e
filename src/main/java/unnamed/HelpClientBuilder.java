/*
 * Builds the Help client: buildClient casts options to NoOptions and returns a HelpClientImpl made
 * from the context, looper, settings and both callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class HelpClientBuilder extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings, Object options, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        NoOptions noOptions = (NoOptions) options;
        return new HelpClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    public HelpClientBuilder() {
    }
}
