/*
 * Resolves a command that carries a cancel-survey choice. handleWith takes the NoteText extension
 * from the command, sends its label as the option id in a request through the injected transport,
 * and subscribes consumers that drop both the response and any error. If the caller's map holds a
 * "text_feedback_key" entry, it then looks up the account for the current identity and submits a
 * FeedbackSubmitTask with the same label and that text on the scheduled executor. The feedback
 * step runs after the request is sent and does not depend on the request's outcome.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class CancelSurveyOptionResolver implements CommandHandler {
    /**
     * Used only to log a failure to get the account for the current identity.
     */
    private static final ClassLogger logger = ClassLogger.forEnclosingClass();
    private final RequestTransport innertubeClient;
    private final Context context;
    private final ScheduledExecutorService executor;
    private final AccountProvider accountProvider;
    private final IdentityProvider identityProvider;

    public CancelSurveyOptionResolver(RequestTransport requestTransport, Context context2, ScheduledExecutorService executorService, AccountProvider accountProvider2, IdentityProvider identityProvider2) {
        this.innertubeClient = requestTransport;
        this.context = context2;
        this.executor = executorService;
        this.accountProvider = accountProvider2;
        this.identityProvider = identityProvider2;
    }

    /**
     * Does nothing; the command is acted on only through handleWith, which also reads the caller's
     * map.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // Throws IllegalArgumentException when the NoteText extension does not belong to Command,
        // before anything is read from it.
        ExtensionDescriptor descriptor = GeneratedMessageLite.checkIsLite(NoteText.extension);
        if (descriptor.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A command without the NoteText extension is ignored: no request is sent and no feedback
        // is submitted.
        if (command.extensions.hasExtension(descriptor.descriptor)) {
            ExtensionDescriptor descriptor2 = GeneratedMessageLite.checkIsLite(NoteText.extension);
            if (descriptor2.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = command.extensions;
            FieldDescriptor field = descriptor2.descriptor;
            FieldSet fieldSet = extensionSet.fieldSet;
            // A mutable, unsorted field set is sorted before indexOf searches it; a frozen set is
            // left as it is.
            if (!fieldSet.frozen && !fieldSet.sorted) {
                fieldSet.sort();
            }
            int index = fieldSet.indexOf(field);
            Object object;
            // A negative index means the extension is absent, which leads to the descriptor's
            // default value below.
            if (index >= 0) {
                object = ((FieldEntry) fieldSet.entries[index]).value;
            } else {
                object = null;
            }
            // A lazily parsed extension gives its parsed value; if parsing fails, its raw bytes
            // are handed to convertValue instead.
            if (object instanceof LazyField) {
                LazyField lazyField = (LazyField) object;
                object = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    object = lazyField.value;
                } catch (InvalidProtocolBufferException unused) {
                    byte sourceTag = lazyField.source.tag;
                    object = lazyField.bytes;
                }
            }
            // Null falls back to the descriptor's default NoteText; otherwise convertValue turns
            // the stored value into one.
            NoteText noteText = (NoteText) (object == null ? descriptor2.defaultValue : descriptor2.convertValue(object));
            String label = noteText.label;
            ByteString clickTrackingParams = command.clickTrackingParams;
            RequestTransport innertubeClient2 = this.innertubeClient;
            // The builder starts with empty click tracking params, mode 1, request type 0 and
            // priority 1; the params are replaced with the command's own before the request is
            // built.
            RequestBuilder7 requestBuilder = new RequestBuilder7();
            ByteString emptyParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                emptyParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            // Each builder field is null-checked as it is set, so a missing proto or missing click
            // tracking params fails with NullPointerException before any request goes out.
            if (emptyParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder.clickTrackingParams = emptyParams;
            requestBuilder.mode = 1;
            requestBuilder.requestType = 0;
            requestBuilder.priority = 1;
            BellFollowProtoBuilder protoBuilder = (BellFollowProtoBuilder) ProtoBuilderHolder.DEFAULT_INSTANCE.createBuilder();
            protoBuilder.copyOnWrite();
            ProtoBuilderHolder instance = (ProtoBuilderHolder) protoBuilder.instance;
            // A null label throws NullPointerException here; the option id's presence bit is set
            // together with the value.
            label.getClass();
            instance.bitField0_ |= 2;
            instance.optionId = label;
            GeneratedMessageLite proto = protoBuilder.build();
            if (proto == null) {
                throw new NullPointerException("Null proto");
            }
            requestBuilder.proto = proto;
            if (clickTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder.clickTrackingParams = clickTrackingParams;
            // Executes the request and takes its responses stream; the observer built next decides
            // what becomes of the results.
            bvkf observable = ((RequestResponse) innertubeClient2.execute(requestBuilder.build())).responses;
            EmptyMessageConsumer messageConsumer = new EmptyMessageConsumer();
            EmptyErrorConsumer errorConsumer = new EmptyErrorConsumer();
            Action5 action = bvnb.c;
            // Both consumers discard what they receive, so neither a response nor an error of this
            // request has any further effect; bvnb.c is passed as the completion action.
            ConsumerObserver observer = new ConsumerObserver(messageConsumer, errorConsumer, action);
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                // A NullPointerException from subscribing is rethrown as it is; any other
                // non-fatal throwable is reported to ErrorReporter6 and then rethrown as the cause
                // of a NullPointerException.
                observable.e(observer);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            // Feedback text is sent only when the caller passed a map with this key; a null map
            // skips the step.
            if (map != null && map.containsKey("text_feedback_key")) {
                try {
                    if (false) {
                        throw (ServicesUnavailableException) null;
                    }
                    if (false) {
                        throw (ServicesRepairableException) null;
                    }
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The account is resolved for the current identity; with no account, no
                    // feedback is sent and nothing is logged, while account-service failures are
                    // caught and logged as an error without undoing the request already sent.
                    Account account = this.accountProvider.getAccount(this.identityProvider.getIdentity());
                    if (account != null) {
                        Context context2 = this.context;
                        ExecutorService executorService = this.executor;
                        String choiceId = noteText.label;
                        String feedbackText = map.get("text_feedback_key").toString();
                        // The task runs on the executor, and this method returns without waiting
                        // for it.
                        executorService.submit(TaskWrapper.wrap(new FeedbackSubmitTask(context2, choiceId, feedbackText, account)));
                    }
                } catch (ServicesUnavailableException | ServicesRepairableException | RemoteException e) {
                    ((basz) ((basz) CancelSurveyOptionResolver.logger.atError())
                            .withInjectedLogSite("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedCancelSurveyOptionCommandResolver",
                            "resolve", 104, "UnpluggedCancelSurveyOptionCommandResolver.java"))
                            .log("Unable to get account for identity");
                }
            }
        }
    }
}
