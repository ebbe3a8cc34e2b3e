/*
 * Command handler for commands carrying FlagListMessage.flagListExtension. It copies the
 * extension's flagLists and visible flag into a TenFieldFlagsMessage request. It sends the request
 * through commandRouter with the command's clickTrackingParams. It then subscribes
 * CancelUpsellResponseConsumer, which is given the FlagListMessage, and CancelUpsellErrorConsumer
 * to the RxMaybe. The public fields are the state those consumers read back. handle(Command) does
 * nothing, handleWith ignores its params map, and a command without the extension causes no
 * request.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

public final class GetCancelUpsellCommandResolver implements CommandHandler {
    /**
     * This is a static logger shared by every instance; CancelUpsellErrorConsumer logs through it.
     */
    public static final Logs logger = Logs.create();
    private final RequestTransport commandRouter;
    public final ComponentRegistry eventBus;
    public final StringResolver resources;
    public final ValueListMapper clientStore;
    public final Provider actionSenderProvider;
    public final EventLogger2 commandSink;

    public GetCancelUpsellCommandResolver(RequestTransport commandRouter,
                                          ComponentRegistry eventBus,
                                          StringResolver resources,
                                          ValueListMapper clientStore,
                                          Provider actionSenderProvider,
                                          EventLogger2 commandSink)
    {
        this.commandRouter = commandRouter;
        this.eventBus = eventBus;
        this.resources = resources;
        this.clientStore = clientStore;
        this.actionSenderProvider = actionSenderProvider;
        this.commandSink = commandSink;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map params) {
        // The same descriptor is checked twice: once for the presence test and once for the value
        // lookup.
        ExtensionDescriptor2 flagListExtension = FlagListMessage.flagListExtension;
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(flagListExtension);
        // A command whose type does not contain this extension throws IllegalArgumentException,
        // even when the field is absent.
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (command.extensions.hasField(extension.descriptor)) {
            ExtensionDescriptor2 liteExtension = GeneratedMessageLite.checkIsLite(flagListExtension);
            if (liteExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // Look up the raw extension value, resolving lazily parsed fields.
            ExtensionFieldSet extensions = command.extensions;
            ExtensionFieldDescriptor descriptor = liteExtension.descriptor;
            SortedFieldMap fields = extensions.fields;
            // The field map is sorted if it is still unsorted and not frozen, then indexOf looks
            // up the descriptor.
            if (!fields.sorted && !fields.frozen) {
                fields.sort();
            }
            int index = fields.indexOf(descriptor);
            Object value;
            // A negative index means no stored entry, and value stays null.
            if (index >= 0) {
                value = ((SortedMapEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily stored value becomes its parsed form, or stays raw if parsing fails.
            if (value instanceof LazyFieldValue) {
                LazyFieldValue lazyValue = (LazyFieldValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte marker = lazyValue.delayedBytes.marker;
                    value = lazyValue.rawValue;
                }
            }
            // A null value falls back to the extension default; otherwise convertValue yields the
            // FlagListMessage.
            Object extensionValue = value == null ? liteExtension.defaultValue : liteExtension.convertValue(value);
            RequestTransport commandRouter = this.commandRouter;
            FlagListMessage flagListMessage = (FlagListMessage) extensionValue;
            RequestBuilder7 requestBuilder = new RequestBuilder7();
            byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
            ByteString emptyParams = ByteString.EMPTY;
            ByteString defaultTrackingParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                defaultTrackingParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException parseException) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        parseException);
            }
            if (defaultTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            // This empty value is overwritten below with the command's clickTrackingParams.
            requestBuilder.clickTrackingParams = defaultTrackingParams;
            requestBuilder.attempts = 1;
            requestBuilder.flags = 0;
            requestBuilder.mode = 1;
            // The request is built from a fresh builder of the default TenFieldFlagsMessage, so
            // only flagLists and visible are filled.
            FlagsMessageBuilder flagsBuilder = (FlagsMessageBuilder) TenFieldFlagsMessage.DEFAULT_INSTANCE.createBuilder();
            ProtobufList flagLists = flagListMessage.flagLists;
            // copyOnWrite gives the builder its own instance before mutation, so the shared
            // default instance is never changed.
            flagsBuilder.copyOnWrite();
            TenFieldFlagsMessage flagsInstance = (TenFieldFlagsMessage) flagsBuilder.instance;
            ProtobufList instanceFlagLists = flagsInstance.flagLists;
            // An immutable list is swapped for a mutable copy first, because adding to an
            // immutable ProtobufList would throw.
            if (!instanceFlagLists.isModifiable()) {
                flagsInstance.flagLists = GeneratedMessageLite.mutableCopy(instanceFlagLists);
            }
            // Every entry of the command's flagLists is appended, in order, to the request's list.
            MessageLiteBase.addAll(flagLists, flagsInstance.flagLists);
            boolean visible = flagListMessage.visible;
            // The instance is re-read after copyOnWrite before the visible field is written.
            flagsBuilder.copyOnWrite();
            TenFieldFlagsMessage visibleInstance = (TenFieldFlagsMessage) flagsBuilder.instance;
            // Bit 2 marks visible as set even when its value is false, so a false flag is still
            // sent as an explicit value.
            visibleInstance.bitField0 |= 2;
            visibleInstance.visible = visible;
            GeneratedMessageLite flagsMessage = flagsBuilder.build();
            if (flagsMessage == null) {
                throw new NullPointerException("Null proto");
            }
            requestBuilder.proto = flagsMessage;
            ByteString clickTrackingParams = command.clickTrackingParams;
            // A null clickTrackingParams on the command throws NullPointerException after the
            // request proto is built but before makeRequest.
            if (clickTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder.clickTrackingParams = clickTrackingParams;
            RxMaybe responses = ((RequestResponse) commandRouter.makeRequest(requestBuilder.build())).responses;
            // The consumer is given the FlagListMessage so it can choose pushScreen or
            // navigateWithArgs from its visible flag.
            CancelUpsellResponseConsumer onSuccess = new CancelUpsellResponseConsumer(this, flagListMessage);
            CancelUpsellErrorConsumer onError = new CancelUpsellErrorConsumer(this);
            Action5 onComplete = bvnb.c;
            RxCallbackObserver observer = new RxCallbackObserver(onSuccess, onError, onComplete);
            // Failures during subscribe are translated exactly as in
            // GetCancelSurveyCommandResolver.handleWith.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                responses.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }
}
