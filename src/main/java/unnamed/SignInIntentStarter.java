/*
 * Consumes the Intent that the OpenId access-token future yields. It clears the settings back
 * stack, then launches the Intent with request code 103 and a SignInActivityResultCallback bound
 * to the same authenticator, client and request.
 */
package unnamed;

import android.content.Intent;

public final class SignInIntentStarter implements ResultConsumer {
    public final AccountLinkingClient accountLinkingClient;
    public final OpenIdSignInAuthenticator authenticator;
    public final SignInRequest request;

    public SignInIntentStarter(OpenIdSignInAuthenticator authenticator, AccountLinkingClient accountLinkingClient, SignInRequest request) {
        this.authenticator = authenticator;
        this.accountLinkingClient = accountLinkingClient;
        this.request = request;
    }

    @Override 
    public final void accept(Object obj) {
        Intent intent = (Intent) obj;
        // The back stack is cleared before the launch, so the sign-in activity is not stacked over
        // settings screens.
        this.authenticator.accountSettings.clearBackStack();
        AccountLinkingClient client = this.accountLinkingClient;
        SignInRequest req = this.request;
        SignInActivityResultCallback callback = new SignInActivityResultCallback(
            this.authenticator, client, req);
        // The result callback filters on this request code, so the two values have to stay equal.
        this.authenticator.activityLauncher.launch(intent, 103, callback);
    }
}
