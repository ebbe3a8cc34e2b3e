// Stand-in for the Play services help API client: the client HelpApi's builder makes for one
// connection to the help service. Its only user here builds it with the five client arguments and
// hands it on as a HelpClient, so it keeps nothing and declares no other members.
package unnamed;

import android.content.Context;
import android.os.Looper;

public class HelpClientImpl implements HelpClient {
    public HelpClientImpl(Context context, Looper looper, ClientSettings2 clientSettings, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    }
}
