/*
 * Receives activity results for the sign-in intent that SignInIntentStarter launches with request
 * code 103. A null intent or a LinkingClientException emits the request's error command and
 * finishes the client's listener. Otherwise the linked flag from the parsed LinkResponse is handed
 * to the authenticator's dispatchResult.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.accountlinking.LinkResponse;

final class SignInActivityResultCallback implements ActivityResultListener {

    private final AccountLinkingClient accountLinkingClient;
    final OpenIdSignInAuthenticator authenticator;
    private final SignInRequest request;

    public SignInActivityResultCallback(OpenIdSignInAuthenticator authenticator, AccountLinkingClient accountLinkingClient, SignInRequest request) {
        this.authenticator = authenticator;
        this.accountLinkingClient = accountLinkingClient;
        this.request = request;
    }

    @Override 
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 103 is the request code SignInIntentStarter launches with; results for any other code
        // are ignored.
        if (requestCode != 103) return;
        Command errorCmd;
        // A null intent takes the error path right away, without parsing a LinkResponse.
        if (intent == null) {
            AccountLinkingClient client = this.accountLinkingClient;
            OpenIdSignInAuthenticator auth = this.authenticator;
            SignInRequest req = this.request;
            errorCmd = req.errorCommand;
            if (errorCmd == null) {
                errorCmd = Command.defaultInstance;
            }
            auth.responseSink.emit(errorCmd);
            ((AccountLinkingClientImpl)client).listener.finish();
            return;
        }
        try {
            LinkResponse linkResponse = LinkResponse.fromResult(resultCode, intent);
            boolean isLinked = linkResponse.linked;
            // The later outcome is decided by dispatchResult, which receives the same client and
            // request.
            this.authenticator.dispatchResult(this.accountLinkingClient, this.request, isLinked);
        } catch (LinkingClientException e) {
            AccountLinkingClient client = this.accountLinkingClient;
            OpenIdSignInAuthenticator auth = this.authenticator;
            SignInRequest req = this.request;
            errorCmd = req.errorCommand;
            if (errorCmd == null) {
                errorCmd = Command.defaultInstance;
            }
            auth.responseSink.emit(errorCmd);
            ((AccountLinkingClientImpl)client).listener.finish();
        }
    }
}
