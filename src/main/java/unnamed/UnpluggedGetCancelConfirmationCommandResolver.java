/*
 * Turns a command carrying the ColorMessage extension into a network request and routes its
 * response. The fields present on the message are copied into a ColorPayload. That payload becomes
 * the proto of a request built with the command's click tracking params and sent through the
 * request transport. The response stream is handed a CallbackObserver built from
 * CancelConfirmationSuccessHandler and CancelConfirmationErrorHandler. Both handlers read this
 * resolver's public fields for navigation, strings, logging and snackbar posting. A command
 * without the extension does nothing, and handle(Command) does nothing either.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class UnpluggedGetCancelConfirmationCommandResolver implements CommandHandler {
    /**
     * Also used by CancelConfirmationErrorHandler to log request failures.
     */
    public static final batd logger = batd.forClass();

    /**
     * The public fields are read by the two callback handlers when the response or an error
     * arrives.
     */
    public final ComponentRegistry eventBus;
    public final StringResolver resources;
    private final RequestTransport commandRouter;
    public final EventLogger2 visualElements;
    public final Provider navigatorProvider;
    public final ValueListMapper preferences;
    public final Provider contextProvider;

    public UnpluggedGetCancelConfirmationCommandResolver(RequestTransport commandRouter, ComponentRegistry eventBus, StringResolver resources, ValueListMapper preferences, Provider navigatorProvider, EventLogger2 visualElements, Provider contextProvider) {
        this.commandRouter = commandRouter;
        this.eventBus = eventBus;
        this.resources = resources;
        this.preferences = preferences;
        this.navigatorProvider = navigatorProvider;
        this.visualElements = visualElements;
        this.contextProvider = contextProvider;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ProtoExtension extension = GeneratedMessageLite.checkIsLite(ColorMessage.extension);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Without the extension the method returns with no request made.
        if (command.extensionRegistry.hasField(extension.descriptor)) {
            ProtoExtension colorExtension = GeneratedMessageLite.checkIsLite(ColorMessage.extension);
            if (colorExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Looks up the stored extension value, unwrapping a lazily parsed field.
            ExtensionFieldSet extensions = command.extensionRegistry;
            ExtensionDescriptor descriptor = colorExtension.descriptor;
            FieldArrayMap fieldMap = extensions.fieldMap;
            if (!fieldMap.immutable && !fieldMap.sorted) {
                fieldMap.sortEntries();
            }
            int index = fieldMap.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte state = lazyField.source.state;
                    value = lazyField.fallback;
                }
            }
            ColorMessage colorMessage = (ColorMessage) (value == null ? colorExtension.defaultValue : colorExtension.fromStoredValue(value));
            ColorPayloadBuilder builder2 = (ColorPayloadBuilder) ColorPayload.DEFAULT_INSTANCE.createBuilder();
            // dismissActionEnabled is copied unconditionally, so payload bit 16 is set even when
            // the value is false.
            boolean dismissActionEnabled = colorMessage.dismissActionEnabled_;
            builder2.copyOnWrite();
            ColorPayload payload = (ColorPayload) builder2.instance;
            payload.bitField0_ |= 16;
            payload.dismissActionEnabled_ = dismissActionEnabled;
            // Bits 2, 4, 8 and 32 of the message's bitField0_ mark the header, message, cancel
            // button and client account id as present. Each present field is copied with the same
            // bit set on the payload. Example: a message bitField0_ of 6 copies only the header
            // and message, giving payload bits 16 | 2 | 4 = 22.
            if ((colorMessage.bitField0_ & 2) != 0) {
                String header = colorMessage.header_;
                builder2.copyOnWrite();
                ColorPayload payload2 = (ColorPayload) builder2.instance;
                // A null string throws NullPointerException even though its presence bit was set.
                if (header != null) {
                    payload2.bitField0_ |= 2;
                    payload2.header_ = header;
                } else {
                    throw new NullPointerException();
                }
            }
            if ((colorMessage.bitField0_ & 4) != 0) {
                String message = colorMessage.message_;
                builder2.copyOnWrite();
                ColorPayload payload3 = (ColorPayload) builder2.instance;
                if (message != null) {
                    payload3.bitField0_ |= 4;
                    payload3.message_ = message;
                } else {
                    throw new NullPointerException();
                }
            }
            if ((colorMessage.bitField0_ & 8) != 0) {
                String cancelButton = colorMessage.cancelButton_;
                builder2.copyOnWrite();
                ColorPayload payload4 = (ColorPayload) builder2.instance;
                if (cancelButton != null) {
                    payload4.bitField0_ |= 8;
                    payload4.cancelButton_ = cancelButton;
                } else {
                    throw new NullPointerException();
                }
            }
            if ((colorMessage.bitField0_ & 32) != 0) {
                long clientAccountId = colorMessage.clientAccountId_;
                builder2.copyOnWrite();
                ColorPayload payload5 = (ColorPayload) builder2.instance;
                payload5.bitField0_ |= 32;
                payload5.clientAccountId_ = clientAccountId;
            }
            RequestTransport commandRouter = this.commandRouter;
            RequestBuilder7 requestBuilder7 = new RequestBuilder7();
            byte[] emptyBytes = EmptyByteArrays.EMPTY;
            ByteString emptyParams = ByteString.EMPTY;
            ByteString clickTrackingParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // This empty value is only provisional; the command's own params replace it below.
                clickTrackingParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            if (clickTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder7.clickTrackingParams = clickTrackingParams;
            // requestType 1, retryCount 0 and priority 1 are fixed for every request.
            requestBuilder7.requestType = 1;
            requestBuilder7.retryCount = 0;
            requestBuilder7.priority = 1;
            ByteString clickTrackingParams2 = command.clickTrackingParams;
            // A command with null click tracking params throws NullPointerException before any
            // request is made.
            if (clickTrackingParams2 == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder7.clickTrackingParams = clickTrackingParams2;
            GeneratedMessageLite proto = builder2.build();
            if (proto == null) {
                throw new NullPointerException("Null proto");
            }
            requestBuilder7.proto = proto;
            // The transport's result must be a RequestResponse; its responses stream carries the
            // reply to the handlers.
            bvkf observable = ((RequestResponse) commandRouter.makeRequest(requestBuilder7.build())).responses;
            CancelConfirmationSuccessHandler onSuccess = new CancelConfirmationSuccessHandler(this);
            CancelConfirmationErrorHandler onError = new CancelConfirmationErrorHandler(this);
            // Completion runs an empty action, so only a response or an error has any effect.
            Action5 onComplete = InternalCallbacks.emptyAction;
            CallbackObserver subscriber = new CallbackObserver(onSuccess, onError, onComplete);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                observable.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        }
    }
}
