package unnamed;

import android.content.Context;
import android.os.Looper;

final class PoTokensClientBuilder extends ApiClientBuilder {
    @Override
    public final HelpClient createClient(Context context, Looper looper, ClientSettings2 clientSettings, Object options, InternalConnectionCallbacks connectionCallbacks, InternalConnectionFailedListener onConnectionFailedListener) {
        ApiOptions apiOptions = (ApiOptions) options;
        // Every client built here is a PoTokensGmsClient wired to the given callbacks.
        return new PoTokensGmsClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public PoTokensClientBuilder() {}
}
