/*
 * Success handler for a plain sign-in token request. It emits the request's success command, or
 * the default Command, through the authenticator's response sink, then finishes the client's
 * listener. The token string is not passed on.
 */
package unnamed;

public final class PlainSignInTokenCallback implements ResultConsumer {
    public final AccountLinkingClient accountLinkingClient;
    public final PlainSignInAuthenticator authenticator;
    public final PlainSignInRequest request;

    public PlainSignInTokenCallback(PlainSignInAuthenticator authenticator, AccountLinkingClient accountLinkingClient, PlainSignInRequest request) {
        this.authenticator = authenticator;
        this.accountLinkingClient = accountLinkingClient;
        this.request = request;
    }

    @Override 
    public final void accept(Object obj) {
        String token = (String) obj;
        Command success = this.request.successCommand;
        if (success == null) {
            success = Command.defaultInstance;
        }
        AccountLinkingClient client = this.accountLinkingClient;
        // The emit comes before finish, matching the order used on the error path.
        this.authenticator.responseSink.emit(success);
        ((AccountLinkingClientImpl)client).listener.finish();
    }
}
