/*
 * Handles a command that carries a LabelMessage extension, given a map whose "extra_tag_key" entry
 * lists the entries to send. handleWith collects each entry's tag and, when there are any, sends
 * one request whose ClientInfo2 proto carries those tags as extras and the label's text as
 * clientName. The response stream is observed with a SpoilerModeFlagsConsumer on success and a
 * LiveGuideOrderErrorHandler on error; the error handler reads this resolver's context, eventBus
 * and componentRegistry. A missing map entry or an empty tag list only logs an error and sends
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;

public final class UpdateLiveGuideOrderCommandResolver implements CommandHandler {
    private static final ClassLogger LOGGER = ClassLogger.forCurrentClass();
    public final Context context;
    private final RequestTransport requestTransport;
    public final FlagState liveGuideState;
    public final EventBus eventBus;
    public final ComponentRegistry componentRegistry;

    public UpdateLiveGuideOrderCommandResolver(Context context, RequestTransport requestTransport, FlagState liveGuideState, EventBus eventBus, ComponentRegistry componentRegistry) {
        this.context = context;
        this.requestTransport = requestTransport;
        this.liveGuideState = liveGuideState;
        this.eventBus = eventBus;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final void handle(Command executedCommand) {
    }

    @Override
    public final void handleWith(Command executedCommand, Map map) {
        // The map may be null or hold something else under "extra_tag_key"; both cases fall to the
        // else branch, which logs and returns.
        if (map != null && map.get("extra_tag_key") instanceof ItemListHolder2) {
            List list = ((ItemListHolder2) map.get("extra_tag_key")).items;
            List arrayList = new ArrayList<>();
            // Every item must be an EntryMessage or the loop fails with ClassCastException; tags
            // keep the items' order.
            for (EntryMessage entry : (List<EntryMessage>) list) {
                arrayList.add(entry.tag);
            }
            // No request is sent for an empty tag list.
            if (arrayList.isEmpty()) {
                ((basz) ((basz) LOGGER.atError())
                        .withLogSite("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedUpdateLiveGuideOrderCommandResolver",
                        "resolve", 80, "UnpluggedUpdateLiveGuideOrderCommandResolver.java"))
                        .log("Can't generate the channel id list.");
                return;
            }
            // The label extension must belong to the command's message type and be present, or
            // IllegalArgumentException is thrown.
            ProtoExtension extension = GeneratedMessageLite.checkIsLite(LabelMessage.labelExtension);
            if (extension.containingDefault != executedCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!executedCommand.extensions.hasField(extension.descriptor)) {
                throw new IllegalArgumentException();
            }
            ProtoExtension labelExtension = GeneratedMessageLite.checkIsLite(LabelMessage.labelExtension);
            if (labelExtension.containingDefault != executedCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = executedCommand.extensions;
            ExtensionKey descriptor = labelExtension.descriptor;
            SortedFieldMap fieldMap = extensionSet.fieldMap;
            // An unsorted, unfrozen map is sorted before indexOf looks up the descriptor; a
            // negative index means no stored value.
            if (!fieldMap.sorted && !fieldMap.frozen) {
                fieldMap.sort();
            }
            int index = fieldMap.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldMapEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily stored value resolves to its parsed value, or to its default if parsing
            // fails.
            if (value instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException parseException) {
                    byte encodedTag = lazyValue.encoded.tag;
                    value = lazyValue.defaultValue;
                }
            }
            // Without a stored value the extension's default LabelMessage is used.
            Object extensionValue = value == null ? labelExtension.defaultValue : labelExtension.fromStored(value);
            RequestTransport transport = this.requestTransport;
            LabelMessage label = (LabelMessage) extensionValue;
            RequestBuilder7 builder = new RequestBuilder7();
            ByteString emptyBytes = ByteString.EMPTY;
            ImmutableBytes emptyParams = ImmutableBytes.EMPTY;
            ImmutableBytes initialParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                initialParams = ImmutableBytes.EMPTY;
            } catch (InvalidProtocolBufferException parseException) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        parseException);
            }
            if (initialParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            // This empty value is overwritten below by the command's click tracking params.
            builder.clickTrackingParams = initialParams;
            builder.requestType = 1;
            builder.retryCount = 0;
            builder.cachePolicy = 1;
            ImmutableBytes clickTrackingParams = executedCommand.clickTrackingParams;
            // A command without click tracking params throws NullPointerException here.
            if (clickTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            builder.clickTrackingParams = clickTrackingParams;
            // A fresh ClientInfo2 builder; copyOnWrite before each edit makes the builder's
            // instance writable.
            ClientInfoBuilder2 toBuilder = (ClientInfoBuilder2) ClientInfo2.defaultInstance.createBuilder();
            toBuilder.copyOnWrite();
            ClientInfo2 clientInfo = (ClientInfo2) toBuilder.instance;
            ProtobufList extras = clientInfo.extras;
            // An immutable extras list is replaced by a mutable copy before the tags are appended
            // to it.
            if (!extras.isModifiable()) {
                clientInfo.extras = GeneratedMessageLite.mutableCopy(extras);
            }
            // Tags are appended in the order of the items in the map entry.
            AbstractMessageLite.addAll(arrayList, clientInfo.extras);
            String str = label.text;
            toBuilder.copyOnWrite();
            ClientInfo2 updatedInfo = (ClientInfo2) toBuilder.instance;
            // A null label text throws NullPointerException here.
            str.getClass();
            updatedInfo.infoType |= 2;
            updatedInfo.clientName = str;
            GeneratedMessageLite proto = toBuilder.build();
            if (proto == null) {
                throw new NullPointerException("Null proto");
            }
            builder.proto = proto;
            ReactiveStream source = ((RequestResponse) transport.makeRequest(builder.build())).source;
            SpoilerModeFlagsConsumer successConsumer = new SpoilerModeFlagsConsumer(this);
            LiveGuideOrderErrorHandler errorHandler = new LiveGuideOrderErrorHandler(this);
            Action5 completeAction = bvnb.c;
            // Success goes to SpoilerModeFlagsConsumer and errors to LiveGuideOrderErrorHandler,
            // both bound to this resolver; completion uses bvnb.c.
            CallbackObserver observer = new CallbackObserver(successConsumer, errorHandler, completeAction);
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                source.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        } else {
            ((basz) ((basz) LOGGER.atError())
                    .withLogSite("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedUpdateLiveGuideOrderCommandResolver",
                    "resolve", 73, "UnpluggedUpdateLiveGuideOrderCommandResolver.java"))
                    .log("No argument found for update live guide order.");
        }
    }
}
