/*
 * Failure handler for the OpenId access-token request. It clears the settings back stack, emits
 * the request's error command (or the default Command when none is set) through the
 * authenticator's response sink, and finishes the client's listener. Both accept overloads run the
 * same steps.
 */
package unnamed;

public final class SignInResultCallback implements ErrorAwareConsumer {
    public final AccountLinkingClient accountLinkingClient;
    public final OpenIdSignInAuthenticator authenticator;
    public final SignInRequest request;

    public SignInResultCallback(OpenIdSignInAuthenticator authenticator, AccountLinkingClient accountLinkingClient, SignInRequest request) {
        this.authenticator = authenticator;
        this.accountLinkingClient = accountLinkingClient;
        this.request = request;
    }
    
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The back stack is cleared first, matching SignInIntentStarter, so screens are reset
        // before the error command is emitted.
        this.authenticator.accountSettings.clearBackStack();
        AccountLinkingClient client = this.accountLinkingClient;
        SignInRequest req = this.request;
        Command errorCommand = req.errorCommand;
        if (errorCommand == null) {
            errorCommand = Command.defaultInstance;
        }
        // The listener is finished only after the error command has been emitted.
        this.authenticator.responseSink.emit(errorCommand);
        ((AccountLinkingClientImpl)client).listener.finish();
    }

    @Override
    public final void accept(Throwable throwable) {
        this.authenticator.accountSettings.clearBackStack();
        AccountLinkingClient client = this.accountLinkingClient;
        SignInRequest req = this.request;
        Command errorCommand = req.errorCommand;
        if (errorCommand == null) {
            errorCommand = Command.defaultInstance;
        }
        this.authenticator.responseSink.emit(errorCommand);
        ((AccountLinkingClientImpl)client).listener.finish();
    }
}
