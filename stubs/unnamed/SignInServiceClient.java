// Stand-in for the Play services sign-in API client: the client SignIn.API's builder makes for one
// connection to the sign-in service. Its only user builds it with the client arguments and the
// options that k derives from the client settings, and hands it on as a HelpClient. The settings
// stand-in carries no options, so k gives an empty bundle; the client keeps nothing.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public class SignInServiceClient implements HelpClient {
    public SignInServiceClient(Context context, Looper looper, ClientSettings2 clientSettings, Bundle options, ClientConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
    }

    /** The sign-in options taken from the client settings; the settings stand-in has none. */
    public static Bundle k(ClientSettings2 clientSettings) {
        return new Bundle();
    }
}
