/*
 * Handles a command that carries an ElementsMessage extension by requesting a panel, and acts only
 * while the lifecycle owner is resumed. handleWith reads the extension from the command's
 * extension set, unwrapping a lazily stored value. It takes an optional sender View and endpoint
 * tag from the additional data map and derives an optional tracking id from the message metadata.
 * It bundles these with the session config and elements loader from the shared ResultHolder into
 * an EventDispatcher3. It then copies the command's payload bytes and passes metadata, dispatcher
 * and payload to the PanelRequester.
 */
package unnamed;
import com.google.protobuf.Internal;

import androidx.lifecycle.Lifecycle;

import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Map;

import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * All fields are final and set once by the constructor, so each handleWith call depends only on
 * its arguments and these three collaborators.
 */
public final class CommandDispatcher2 implements CommandHandler {
    private final LifecycleOwner lifecycle;
    private final ResultHolder elementSource;
    private final PanelRequester sender;

    public CommandDispatcher2(LifecycleOwner lifecycle, PanelRequester sender, ResultHolder elementSource) {
        this.lifecycle = lifecycle;
        this.sender = sender;
        this.elementSource = elementSource;
    }

    /**
     * A command arriving without additional data is ignored; all the work happens in handleWith.
     */
    @Override
    public final void handle(Command command) {
        // no-op
    }

    @Override
    public final void handleWith(Command command, Map additionalData) {
        // Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this test
        // passes only in RESUMED; in any other state the command is dropped silently.
        if(lifecycle.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {

            // The type check rejects an extension read from a command whose default instance is
            // not the extension's containing type, and a command lacking the extension is ignored.
            ExtensionDescriptor descriptor1 = GeneratedMessageLite.checkIsLite(ElementsMessage.extension);
            if(descriptor1.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } else {
                if(command.extensions.hasField(descriptor1.descriptor)) {

                    ExtensionDescriptor descriptor2 = GeneratedMessageLite.checkIsLite(ElementsMessage.extension);
                    if(descriptor2.containingType != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    } else {
                        ExtensionSet extensions = command.extensions;
                        FieldDescriptor fieldDescriptor = descriptor2.descriptor;

                        FieldSet fields = extensions.fields;
                        if(!fields.immutable && !fields.hasLazyField) {
                            fields.makeImmutable();
                        }

                        // A negative index means the field is absent, which leaves value null and
                        // selects the extension default below.
                        int index = fields.findIndex(fieldDescriptor);
                        Object value;
                        if(index >= 0) {
                            value = ((FieldEntry) fields.entries[index]).value;
                        } else {
                            value = null;
                        }

                        // A lazy field is unwrapped to its parsed value. On
                        // InvalidProtocolBufferException the stored fallback value is used instead.
                        if(value instanceof LazyField) {
                            LazyField lazyField = (LazyField) value;
                            value = lazyField;
                            try {
                                // unreachable throw that keeps the catch clause legal
                                if(false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.value;
                            } catch(InvalidProtocolBufferException e) {
                                byte flag = lazyField.extensionRegistry.flag;
                                value = lazyField.fallbackValue;
                            }
                        }

                        // A present value goes through convertValue, while an absent one takes the
                        // descriptor's default ElementsMessage.
                        ElementsMessage message = (ElementsMessage) (value == null ? descriptor2.defaultValue : descriptor2.convertValue(value));
                        Optional senderView = Optional.empty();
                        Optional endpointTag = Optional.empty();
                        // With no additional data, both senderView and endpointTag stay empty.
                        if(additionalData != null) {
                            senderView = Optional.ofNullable(additionalData.get("com.google.android.libraries.youtube.rendering.elements.sender_view"));
                            // A sender_view entry that is not a View is dropped here, so the cast
                            // below never meets another type.
                            if(true == senderView.isPresent() && true != senderView.get() instanceof View) {
                                senderView = Optional.empty();
                            }

                            ViewCaster caster = new ViewCaster(View.class);
                            // Non-View values were removed above, so this cast cannot throw.
                            if(true == senderView.isPresent()) {
                                Object o = senderView.get();
                                senderView = Optional.ofNullable((View) caster.viewClass.cast(o));
                            }

                            endpointTag = Optional.ofNullable(additionalData.get("com.google.android.libraries.youtube.innertube.endpoint.tag"));
                        }

                        // A missing metadata message falls back to the default instance, so the
                        // bit test below never dereferences null.
                        CommandMetadata3 metadata = message.metadata;
                        if(metadata == null) {
                            metadata = CommandMetadata3.defaultInstance;
                        }
                        Optional trackingId;
                        // Bit value 2 marks info as set. With bits 3, 3 & 2 = 2 and the tracking
                        // id is read; with bits 1, the result is 0 and trackingId stays empty.
                        if((metadata.bits & 2) != 0) {
                            CommandInfo commandInfo = metadata.info;
                            if(commandInfo == null) {
                                commandInfo = CommandInfo.defaultInstance;
                            }
                            trackingId = Optional.of(commandInfo.trackingId);
                        } else {
                            trackingId = Optional.empty();
                        }

                        DataPair pair = elementSource.result;
                        SessionConfig sessionConfig = (SessionConfig) pair.first.get();
                        ElementsLoader elementsLoader = (ElementsLoader) pair.second.get();
                        EventDispatcher3 dispatcher = new EventDispatcher3(command, trackingId, endpointTag, senderView, sessionConfig, elementsLoader);

                        PanelRequester requester = sender;
                        byte[] payload;
                        // Bit value 1 of command.bits marks the payload as set. A 5-byte payload
                        // is copied into a new byte[5], while an empty or unset payload uses a
                        // shared empty array instead of allocating one.
                        if(command != null && !((command.bits & 1) == 0)) {
                            ByteString data = command.payload;
                            int size = data.size();
                            if(size == 0) {
                                payload = Internal.EMPTY_BYTE_ARRAY;
                            } else {
                                payload = new byte[size];
                                data.copyTo(payload, 0, 0, size);
                            }
                        } else {
                            payload = ArrayUtil.EMPTY_BYTES;
                        }

                        // The requester receives the metadata rather than the whole message, along
                        // with the dispatcher that carries the tracking id, tag and view.
                        requester.requestPanel(metadata, dispatcher, payload);
                    }
                }
            }
        }
    }
}
