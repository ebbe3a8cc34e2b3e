package unnamed;

import com.google.common.util.concurrent.Futures;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Links an account by requesting a plain token for the request's account name. Unlike
 * OpenIdSignInAuthenticator, it asks for a dialog.
 */
public final class PlainSignInAuthenticator extends AuthAccountHandler {
    @Override 
    protected final Command toProto(Object payload) {
        PlainSignInRequest plainSignInRequest = (PlainSignInRequest)payload;
        Command error = plainSignInRequest.errorCommand;
        return (error == null) ? Command.defaultInstance : error;
    }

    @Override 
    protected final Command toProtoWithDefaults(Object payload) {
        PlainSignInRequest plainSignInRequest = (PlainSignInRequest)payload;
        Command success = plainSignInRequest.successCommand;
        return (success == null) ? Command.defaultInstance : success;
    }

    @Override
    protected final Object fromProto(Command command) {
        ExtensionDescriptor2 descriptor = PlainSignInRequest.extension;
        ExtensionDescriptor2 lite = GeneratedMessageLite.checkIsLite(descriptor);
        if (lite.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!command.extensions.hasField(lite.fieldDescriptor)) {
            throw new IllegalArgumentException();
        }

        ExtensionDescriptor2 setDesc = PlainSignInRequest.extension;
        ExtensionDescriptor2 extendedDesc = GeneratedMessageLite.checkIsLite(setDesc);
        if (extendedDesc.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        FieldDescriptor field = extendedDesc.fieldDescriptor;
        SortedFieldMap fieldSet = extensions.fields;
        if (!fieldSet.isMutable && !fieldSet.isPopulated) {
            fieldSet.makeImmutable();
        }
        // A negative index means there is no entry, so the extension default is returned below.
        int index = fieldSet.findIndex(field);
        Object fieldValue = null;
        if (index >= 0) {
            FieldEntry fieldEntry = (FieldEntry) fieldSet.entries[index];
            fieldValue = fieldEntry.value;
        }

        // If a lazy value fails to parse, the lazy field's default is used instead of throwing.
        if (fieldValue instanceof LazyField) {
            LazyField lazyField = (LazyField) fieldValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                fieldValue = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
                byte mode = lazyField.registry.flags;
                fieldValue = lazyField.defaultValue;
            }
        }
        
        PlainSignInRequest outRequest;
        if (fieldValue == null) {
            outRequest = (PlainSignInRequest)extendedDesc.defaultValue;
        } else {
            outRequest = (PlainSignInRequest)extendedDesc.parseValue(fieldValue);
        }
        
        return outRequest;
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
        // On success the token callback emits the success command. On failure the result callback
        // emits the error command. Both finish the listener.
        FutureCallbackAdapter adapter = new FutureCallbackAdapter(tokenCb, null, resultCb);
        ThreadStateHolder threadHolder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot registry1 = threadHolder.first;
        ThreadStateSlot registry2 = threadHolder.second;
        long timeout = TaskWrapper.DEFAULT_TIMEOUT;
        // If no trace span is active, or only the no-op span, a root span is created so the
        // callback still runs under one.
        TraceState traceState = (TraceState)(TraceRegistry.current.get());
        TraceSpan traceSpan = traceState.currentSpan;
        TraceSpan finalSpan = ((traceSpan == null) || (traceSpan == NoopTrace.INSTANCE)) ? 
            RootTrace.createRoot(traceState) : traceSpan;
        TracedFutureCallback task = new TracedFutureCallback(finalSpan, adapter);
        // With the direct executor, the listener runs on whichever thread completes the future.
        Futures.addCallback(clientFuture, task, executor);
    }

    @Override protected final boolean shouldUseDialog() {
        // Returns true, where OpenIdSignInAuthenticator returns false.
        return true;
    }

    public PlainSignInAuthenticator(IdentityProvider identityProvider, AccountProvider accountProvider, 
                               Provider activityProvider, ResponseSink responseSink) {
        super(identityProvider, accountProvider, activityProvider, responseSink);
    }
}
