/*
 * Handles an account-unlink command. It reads the unlink extension from the incoming command,
 * takes its third-party id, success command and error command, finds the signed-in user's account,
 * and asks the linking client to act on that account and id. The resulting future reaches
 * UnlinkSuccessConsumer or UnlinkErrorConsumer through a lifecycle-aware, traced callback on the
 * foreground executor. Those consumers pass the matching command to the response handler. Each
 * early return, and each consumer, runs the client's callback so the client learns the flow is
 * over.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;
import android.accounts.Account;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class AccountUnlinkCommandResolver implements CommandHandler {
    /**
     * Activity whose lifecycle decides whether the link result is still delivered.
     */
    private final FragmentActivity owner;
    /**
     * Public so the consumers can run its callback. It is cast to AccountLinkingClientImpl at
     * every exit.
     */
    public final AccountLinkingClient client;
    private final AccountProvider accountProvider;
    private final IdentityProvider identityProvider;
    /**
     * Public so the consumers can dispatch the success or error command through it.
     */
    public final ResponseHandler responseHandler;

    public AccountUnlinkCommandResolver(FragmentActivity owner, AccountLinkingClient client, AccountProvider accountProvider, IdentityProvider identityProvider, ResponseHandler responseHandler) {
        this.owner = owner;
        this.client = client;
        this.accountProvider = accountProvider;
        this.identityProvider = identityProvider;
        this.responseHandler = responseHandler;
    }

    /**
     * The map-less entry point does nothing; only handleWith acts on a command.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        AccountUnlinkCommand accountUnlinkCommand;
        Command command2 = null;
        // checkIsLite checks that the unlink extension belongs to this command's message type, and
        // throws IllegalArgumentException if it does not.
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(AccountUnlinkCommand.unlinkCommandExtension);
        if (checkIsLite.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        bdho extensionDescriptor = checkIsLite.descriptor;
        bdjq fieldSet = extensionSet.fields;
        if (!(fieldSet.c || fieldSet.e)) {
            fieldSet.a();
        }
        // A negative index means the extension is absent. Then the value is null, and the
        // extension's default instance is used below.
        int indexOf = fieldSet.b(extensionDescriptor);
        Object defaultInstance = indexOf >= 0 ? ((FieldEntry) fieldSet.a[indexOf]).value : null;
        // A lazily stored entry is replaced by its field d before conversion.
        if (defaultInstance instanceof LazyField) {
            LazyField defaultInstance2 = (LazyField) defaultInstance;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                defaultInstance = defaultInstance2.d;
            } catch (InvalidProtocolBufferException e) {
                byte unusedTag = defaultInstance2.b.b;
                defaultInstance = defaultInstance2.a;
            }
        }
        // An absent extension gives the declared default value; otherwise toValue converts the
        // stored entry into an AccountUnlinkCommand.
        accountUnlinkCommand = (AccountUnlinkCommand) (defaultInstance == null ? checkIsLite.defaultValue : checkIsLite.toValue(defaultInstance));
        // Bit value 4 marks thirdPartyId as present. For example, bitField0 = 5 gives 5 & 4 = 4,
        // so the id is read; bitField0 = 3 gives 0, so str is null.
        String str = (accountUnlinkCommand.bitField0 & 4) != 0 ? accountUnlinkCommand.thirdPartyId : null;
        // A null or empty id is logged and ends the flow without calling the response handler;
        // only the client's callback runs.
        if (TextUtils.isEmpty(str)) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/account/linking/AccountUnlinkCommandResolver", "resolve", 58, "AccountUnlinkCommandResolver.java")).q("No third party id in AccountUnlinkCommand.");
            ((AccountLinkingClientImpl) this.client).callback.run();
            return;
        }
        // The same extension lookup repeats, here to read the success command from the same
        // command.
        ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(AccountUnlinkCommand.unlinkCommandExtension);
        if (checkIsLite2.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet2 = command.extensions;
        bdho extensionDescriptor2 = checkIsLite2.descriptor;
        bdjq fieldSet2 = extensionSet2.fields;
        if (!(fieldSet2.c || fieldSet2.e)) {
            fieldSet2.a();
        }
        int indexOf2 = fieldSet2.b(extensionDescriptor2);
        Object defaultInstance3 = indexOf2 >= 0 ? ((FieldEntry) fieldSet2.a[indexOf2]).value : null;
        if (defaultInstance3 instanceof LazyField) {
            LazyField defaultInstance4 = (LazyField) defaultInstance3;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                defaultInstance3 = defaultInstance4.d;
            } catch (InvalidProtocolBufferException e2) {
                byte unusedTag2 = defaultInstance4.b.b;
                defaultInstance3 = defaultInstance4.a;
            }
        }
        AccountUnlinkCommand accountUnlinkCommand2 = (AccountUnlinkCommand) (defaultInstance3 == null ? checkIsLite2.defaultValue : checkIsLite2.toValue(defaultInstance3));
        // Bit value 1 marks successCommand as present. Present but null maps to
        // Command.defaultInstance, while absent leaves command3 null, and null is then passed to
        // the response handler on success.
        Command command3 = (accountUnlinkCommand2.bitField0 & 1) != 0 ? accountUnlinkCommand2.successCommand == null ? Command.defaultInstance : accountUnlinkCommand2.successCommand : null;
        ExtensionDescriptor2 checkIsLite3 = GeneratedMessageLite.checkIsLite(AccountUnlinkCommand.unlinkCommandExtension);
        if (checkIsLite3.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet3 = command.extensions;
        bdho extensionDescriptor3 = checkIsLite3.descriptor;
        bdjq fieldSet3 = extensionSet3.fields;
        if (!(fieldSet3.c || fieldSet3.e)) {
            fieldSet3.a();
        }
        int indexOf3 = fieldSet3.b(extensionDescriptor3);
        Object defaultInstance5 = indexOf3 >= 0 ? ((FieldEntry) fieldSet3.a[indexOf3]).value : null;
        if (defaultInstance5 instanceof LazyField) {
            LazyField defaultInstance6 = (LazyField) defaultInstance5;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                defaultInstance5 = defaultInstance6.d;
            } catch (InvalidProtocolBufferException e3) {
                byte unusedTag3 = defaultInstance6.b.b;
                defaultInstance5 = defaultInstance6.a;
            }
        }
        accountUnlinkCommand = (AccountUnlinkCommand) (defaultInstance5 == null ? checkIsLite3.defaultValue : checkIsLite3.toValue(defaultInstance5));
        // Bit value 2 marks errorCommand. Without it, command2 stays null, and null is what the
        // handler receives on every failure path.
        if ((accountUnlinkCommand.bitField0 & 2) != 0) {
            command2 = accountUnlinkCommand.errorCommand == null ? Command.defaultInstance : accountUnlinkCommand.errorCommand;
        }
        IdentityProvider identityProvider = this.identityProvider;
        // A signed-out user gets the error command and a finished callback; no link request is
        // made.
        if (!identityProvider.isSignedIn()) {
            this.responseHandler.handle(command2);
            ((AccountLinkingClientImpl) this.client).callback.run();
            return;
        }
        Account account;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (false) {
                throw (GoogleAuthException) null;
            }
            if (false) {
                throw (AccountNotFoundException) null;
            }
            // An account lookup that fails with any of the three caught exceptions is handled like
            // the signed-out case.
            account = this.accountProvider.getAccount(identityProvider.getIdentity());
        } catch (RemoteException | GoogleAuthException | AccountNotFoundException e4) {
            this.responseHandler.handle(command2);
            ((AccountLinkingClientImpl) this.client).callback.run();
            return;
        }
        FragmentActivity elementsActivity = this.owner;
        // Sends the account and third-party id to the client. Per UnlinkSuccessConsumer, the
        // future completes with a String.
        ListenableFuture link = this.client.link(account, str);
        UnlinkErrorConsumer unlinkErrorConsumer = new UnlinkErrorConsumer(this, command2);
        UnlinkSuccessConsumer unlinkSuccessConsumer = new UnlinkSuccessConsumer(this, command3);
        Executor unusedExecutor = ExecutorProvider.foregroundNotificationProvider;
        Lifecycle lifecycle = elementsActivity.getLifecycle();
        Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
        // This check runs after link() has already been called, so calling handleWith off the main
        // looper throws only once the request has started.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Delivers the result only while the owner's lifecycle allows it.
        LifecycleAwareFutureCallback lifecycleCallback = new LifecycleAwareFutureCallback(initialState, lifecycle, unlinkSuccessConsumer, unlinkErrorConsumer);
        // Both consumers run on this executor.
        Executor executor = ExecutorProvider.foregroundNotificationProvider;
        CallbackPolicyPair policies = CallbackPolicy.defaults;
        CallbackPolicy primaryPolicy = policies.primary;
        CallbackPolicy secondaryPolicy = policies.secondary;
        long traceId = TraceIds.current;
        // Runs the callback inside the current trace, or a new one if none is active.
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = threadState.currentSpan;
        Trace trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? TraceCreation.currentOrRoot(threadState) : currentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, lifecycleCallback);
        // Registration returns at once, so handleWith ends before the result arrives; one of the
        // two consumers finishes the flow later.
        Futures.addCallback(link, tracedCallback, executor);
    }
}
