/*
 * Client factory paired with the internal sign-in Api in SignIn.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class SignInInternalClientFactory extends ApiClientBuilder {
    @Override
    public final HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings, Object options, ClientConnectionCallbacks callbacks, ConnectionFailedListener connectionFailedListener) {
        // Only null or a SignInInternalOptions gets past this cast; any other options object
        // throws ClassCastException.
        SignInInternalOptions signInInternalOptions = (SignInInternalOptions) options;
        throw null;
    }

    public SignInInternalClientFactory() {}
}
