/*
 * Failure handler for a plain sign-in token request. It emits the request's error command, or the
 * default Command when none is set, through the authenticator's response sink, then finishes the
 * client's listener. Both accept overloads do exactly this.
 */
package unnamed;

public final class PlainSignInResultCallback implements ErrorAwareConsumer {
    public final AccountLinkingClient accountLinkingClient;
    public final PlainSignInAuthenticator authenticator;
    public final PlainSignInRequest request;

    public PlainSignInResultCallback(PlainSignInAuthenticator authenticator, AccountLinkingClient accountLinkingClient, PlainSignInRequest request) {
        this.authenticator = authenticator;
        this.accountLinkingClient = accountLinkingClient;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Command errorCmd = this.request.errorCommand;
        if (errorCmd == null) {
            errorCmd = Command.defaultInstance;
        }
        AccountLinkingClient client = this.accountLinkingClient;
        // The command is emitted before the listener is finished.
        this.authenticator.responseSink.emit(errorCmd);
        ((AccountLinkingClientImpl)client).listener.finish();
    }

    @Override
    public final void accept(Throwable error) {
        Command errorCmd = this.request.errorCommand;
        if (errorCmd == null) {
            errorCmd = Command.defaultInstance;
        }
        AccountLinkingClient client = this.accountLinkingClient;
        this.authenticator.responseSink.emit(errorCmd);
        ((AccountLinkingClientImpl)client).listener.finish();
    }
}
