/*
 * Abstract base for command handlers that may need to link an account. handleWith turns the
 * command into a subclass object with fromProto, looks up the current identity's account and
 * builds an account linking client, limited to the WEB_OAUTH mode, on the current activity. With
 * both an account and a client it hands off to the subclass's showDialog. Otherwise it answers at
 * once through dispatchResult, which sends the subclass's response command to responseSink and
 * closes any client connection.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.os.RemoteException;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.Map;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

abstract class AuthAccountHandler implements CommandHandler {
    private final IdentityProvider identityProvider;
    private final AccountProvider accountProvider;
    private final Provider activityProvider;
    public final ResponseSink responseSink;

    public AuthAccountHandler(IdentityProvider identityProvider, AccountProvider accountProvider, Provider activityProvider, ResponseSink responseSink) {
        this.identityProvider = identityProvider;
        this.accountProvider = accountProvider;
        this.activityProvider = activityProvider;
        this.responseSink = responseSink;
    }

    /**
     * Does nothing; only handleWith starts the linking flow.
     */
    @Override
    public final void handle(Command protoMessage) {
    }

    /**
     * The object returned here is passed unchanged to showDialog or dispatchResult.
     */
    protected abstract Object fromProto(Command protoMessage);

    /**
     * On the path without a dialog, true makes dispatchResult use toProtoWithDefaults and false
     * makes it use toProto.
     */
    protected abstract boolean shouldUseDialog();

    protected abstract void showDialog(Account account, AccountLinkingClient client, Object obj);

    protected abstract Command toProto(Object obj);

    protected abstract Command toProtoWithDefaults(Object obj);

    /**
     * A null client is allowed; a non-null one must be an AccountLinkingClientImpl, whose
     * connection is closed after the command is sent.
     */
    protected final void dispatchResult(AccountLinkingClient accountLinkingClient, Object obj, boolean z) {
        Command protoMessageT = z ? toProtoWithDefaults(obj) : toProto(obj);
        this.responseSink.accept(protoMessageT);
        if (accountLinkingClient != null) {
            ((AccountLinkingClientImpl) accountLinkingClient).connection.close();
        }
    }

    @Override
    public final void handleWith(Command protoMessage, Map serviceProvisionMap) {
        Object protoWrapperT = fromProto(protoMessage);
        Account account = null;
        try {
            if (false) {
                throw (AccountAuthException) null;
            }
            if (false) {
                throw (NetworkAuthException) null;
            }
            if (false) {
                throw (RemoteException) null;
            }
            // Any of the three exceptions is swallowed and leaves account null, which sends
            // control to dispatchResult below.
            account = this.accountProvider.getAccount(this.identityProvider.getIdentity());
        } catch (AccountAuthException | NetworkAuthException | RemoteException e) {
        }
        // A null activity throws IllegalStateException before any client is built.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityHolderProvider) ((OptionalOAuthClientFactory) this.activityProvider).contextProvider).holder).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        AccountLinkingClientOptionsBuilder accountLinkingClientOptionsBuilder = new AccountLinkingClientOptionsBuilder();
        LinkingMode linkingMode = LinkingMode.WEB_OAUTH;
        accountLinkingClientOptionsBuilder.modes = ImmutableList.of(ImmutableSet.of(linkingMode));
        Optional of;
        try {
            of = Optional.of(new AccountLinkingClientImpl(activity, new AccountLinkingClientOptions(accountLinkingClientOptionsBuilder)));
        } catch (LinkingClientException e) {
            of = Optional.empty();
        }
        if (account != null && of.isPresent()) {
            showDialog(account, (AccountLinkingClient) of.get(), protoWrapperT);
        } else {
            // Example: with no account and shouldUseDialog true, toProtoWithDefaults(obj) goes to
            // responseSink.
            dispatchResult((AccountLinkingClient) of.orElse(null), protoWrapperT, shouldUseDialog());
        }
    }
}
