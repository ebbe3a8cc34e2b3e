/*
 * Builds the SignInServiceClient used by the public sign-in Api in SignIn.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class SignInClientFactory extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings, Object options, ClientConnectionCallbacks callbacks, ConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException unless options is null or a SignInOptions.
        SignInOptions signInOptions = (SignInOptions) options;
        return new SignInServiceClient(context, looper, clientSettings, SignInServiceClient.k(clientSettings), callbacks, connectionFailedListener);
    }

    public SignInClientFactory() {}
}
