// Stand-in for the Play services API client builder: each Play services API names one, and it
// builds the client for one connection from the context, looper, client settings, the API's
// options and the connection listeners. Its users here only override buildClient, so that is its
// one member.
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ApiClientBuilder {
    public abstract HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings, Object options,
            ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
}
