/*
 * Sign-in handler for commands that carry a SignInRequest. fromProto extracts the request, and the
 * two Command hooks return its error and success commands. showDialog asks the
 * AccountLinkingClient for an access token for the "openid" scope. The future's value, cast to an
 * Intent by SignInIntentStarter, launches the sign-in activity; a failure goes to
 * SignInResultCallback. Both paths use the launcher and settings navigator held here.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OpenIdSignInAuthenticator extends AuthAccountHandler {
    /**
     * The scope passed with every access-token request made by showDialog.
     */
    private static final ScopeCollection scope = new FlagName("openid");
    public final ActivityLauncher activityLauncher;
    /**
     * Cleared through clearBackStack by SignInIntentStarter and SignInResultCallback before they
     * launch or report.
     */
    public final SettingsNavigator accountSettings;

    public OpenIdSignInAuthenticator(IdentityProvider identityProvider, AccountProvider accountProvider, 
                               Provider activityProvider, ResponseSink responseSink, 
                               ActivityLauncher activityLauncher, SettingsNavigator settingsNavigator) {
        super(identityProvider, accountProvider, activityProvider, responseSink);
        this.activityLauncher = activityLauncher;
        this.accountSettings = settingsNavigator;
    }

    @Override
    protected final Command toProto(Object payload) {
        SignInRequest signin = (SignInRequest)payload;
        // Returns the request's error command (the default Command when absent), whatever the
        // method name suggests.
        Command cmd = signin.errorCommand;
        return (cmd == null) ? Command.defaultInstance : cmd;
    }

    @Override
    protected final Command toProtoWithDefaults(Object payload) {
        SignInRequest signin = (SignInRequest)payload;
        // Returns the request's success command, or the default Command when none is set.
        Command cmd = signin.successCommand;
        return (cmd == null) ? Command.defaultInstance : cmd;
    }

    @Override
    protected final Object fromProto(Command command) {
        // Precondition: only commands with the SignInRequest extension are accepted; others throw
        // IllegalArgumentException.
        if (!command.hasExtension(SignInRequest.extension)) {
            throw new IllegalArgumentException();
        } else {
            return (SignInRequest) command.getExtension(SignInRequest.extension);
        }
    }

    @Override 
    protected final void showDialog(Account acct, AccountLinkingClient client, Object payload) {
        SignInRequest request = (SignInRequest)payload;
        // The request's accountName is sent along with the account and the openid scope.
        ListenableFuture clientFuture = client.requestAccessToken(acct, request.accountName, scope);
        Executor directExecutor = DirectExecutor.INSTANCE;
        SignInResultCallback callback = new SignInResultCallback(this, client, request);
        SignInIntentStarter starter = new SignInIntentStarter(this, client, request);
        Executor directEx = ExecutorHolder.foregroundNotificationProvider;
        FutureCallbackAdapter adapter = new FutureCallbackAdapter(starter, null, callback);
        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot state1 = holder.first;
        ThreadStateSlot state2 = holder.second;
        long tTimeout = TaskWrapper.DEFAULT_TIMEOUT;
        TraceState currentTrace = (TraceState)(TraceRegistry.current.get());
        TraceSpan currentSpan = currentTrace.currentSpan;
        // Without an active span, or with only the no-op span, a root span is created so the
        // callback still runs under a trace.
        if ((currentSpan == null) || (currentSpan == NoopTrace.INSTANCE)) {
            currentSpan = RootTrace.createRoot(currentTrace);
        }
        TracedFutureCallback task = new TracedFutureCallback(currentSpan, adapter);
        // With the direct executor, the callback runs on whichever thread completes the token
        // future.
        Futures.addCallback(clientFuture, task, directExecutor);
    }

    @Override 
    protected final boolean shouldUseDialog() {
        return false;
    }
}
