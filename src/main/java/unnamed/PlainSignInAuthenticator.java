/*
 * Sign-in handler for commands that carry a PlainSignInRequest. It works like the OpenId variant,
 * but showDialog requests a token with only the account and account name, with no scope. A token
 * goes to PlainSignInTokenCallback and a failure to PlainSignInResultCallback. Each callback emits
 * the matching command and finishes the client's listener. shouldUseDialog returns true, and no
 * launcher or navigator is held.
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

public final class PlainSignInAuthenticator extends AuthAccountHandler {
    @Override 
    protected final Command toProto(Object payload) {
        PlainSignInRequest plainSignInRequest = (PlainSignInRequest)payload;
        // Returns the request's error command (the default Command when absent), whatever the
        // method name suggests.
        Command error = plainSignInRequest.errorCommand;
        return (error == null) ? Command.defaultInstance : error;
    }

    @Override 
    protected final Command toProtoWithDefaults(Object payload) {
        PlainSignInRequest plainSignInRequest = (PlainSignInRequest)payload;
        // Returns the request's success command, or the default Command when none is set.
        Command success = plainSignInRequest.successCommand;
        return (success == null) ? Command.defaultInstance : success;
    }

    @Override
    protected final Object fromProto(Command command) {
        // Precondition: a command without the PlainSignInRequest extension throws
        // IllegalArgumentException.
        if (!command.hasExtension(PlainSignInRequest.extension)) {
            throw new IllegalArgumentException();
        }
        return (PlainSignInRequest) command.getExtension(PlainSignInRequest.extension);
    }

    @Override
    protected final void showDialog(Account acct, AccountLinkingClient client, Object protoRequest) {
        PlainSignInRequest plainRequest = (PlainSignInRequest)protoRequest;
        String acctName = plainRequest.accountName;
        ListenableFuture clientFuture = client.requestToken(acct, acctName);
        Executor executor = DirectExecutor.INSTANCE;
        PlainSignInResultCallback resultCb = new PlainSignInResultCallback(this, client, plainRequest);
        PlainSignInTokenCallback tokenCb = new PlainSignInTokenCallback(this, client, plainRequest);
        Executor execHolder = ExecutorHolder.foregroundNotificationProvider;
        // The token callback receives the future's value, and the result callback receives its
        // failure.
        FutureCallbackAdapter adapter = new FutureCallbackAdapter(tokenCb, null, resultCb);
        ThreadStateHolder threadHolder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot registry1 = threadHolder.first;
        ThreadStateSlot registry2 = threadHolder.second;
        long timeout = TaskWrapper.DEFAULT_TIMEOUT;
        TraceState traceState = (TraceState)(TraceRegistry.current.get());
        TraceSpan traceSpan = traceState.currentSpan;
        // Uses the current span unless it is missing or the no-op span; in that case a new root
        // span is created so the callback stays traced.
        TraceSpan finalSpan = ((traceSpan == null) || (traceSpan == NoopTrace.INSTANCE)) ? 
            RootTrace.createRoot(traceState) : traceSpan;
        TracedFutureCallback task = new TracedFutureCallback(finalSpan, adapter);
        // The callback runs on the thread that completes the token future.
        Futures.addCallback(clientFuture, task, executor);
    }

    @Override protected final boolean shouldUseDialog() {
        return true;
    }

    public PlainSignInAuthenticator(IdentityProvider identityProvider, AccountProvider accountProvider, 
                               Provider activityProvider, ResponseSink responseSink) {
        super(identityProvider, accountProvider, activityProvider, responseSink);
    }
}
