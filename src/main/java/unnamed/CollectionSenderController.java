/*
 * Keeps a collection's scroll offset in step with sender state. Each command carries a view size,
 * a level and a tag, and the sender state supplies the previous and current scroll positions.
 * handleSenderState computes a new offset clamped between minus the view height and zero, stores
 * it in a field that persists across calls, and sends an updated SenderState through the
 * DirectUpdateDataRelay under the command's tag only when the offset changed. Both entry points
 * feed handleSenderState, one with a decoded command and one after decoding a upb message. A
 * missing sender state and parse errors become failed observables.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class CollectionSenderController implements CommandHandler5 {
    private final DirectUpdateDataRelay relay;
    /**
     * The last offset this instance computed. It starts at 0, and each new result is compared with
     * it to decide whether anything is sent.
     */
    private float scrollOffset = 0.0F;

    @Override
    public GeneratedExtension getDescriptor() {
        return CollectionCommand.layoutExtension;
    }

    @Override
    public Object getDefaultArgs() {
        return null;
    }

    @Override
    public RequestObservable handle(Object payload, CommandContext3 context) {
        CollectionCommand command = (CollectionCommand) payload;
        return this.handleSenderState(command, context);
    }

    @Override
    public RequestObservable parseAndHandle(SubmessageBaseMessage submessage, CommandContext3 context) {
        try {
            UpbMessage message = submessage.message;
            // Registering the layout extension lets the parser read that field as an extension
            // instead of leaving it as unknown bytes.
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            registry.add(getDescriptor());
            // jniEncode turns the native upb message into input for the Java parser, which reads
            // it back as a Command.
            CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(message.jniEncode(message.messagePointer, message.schema.tablePointer),
                registry);
            ExtensionDescriptor2 fn = GeneratedMessageLite.checkIsLite(CollectionCommand.layoutExtension);
            // An identity check against the default instance: if the extension does not belong to
            // Command, an IllegalArgumentException escapes instead of a failed observable.
            if (fn.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Look up the extension value, unwrapping a lazily parsed field.
            SortedFieldMap fields = command.extensions.fields;
            if (!fields.sorted && !fields.immutable) {
                fields.sort();
            }
            // A negative index means the extension is unset, which yields fn.defaultValue. A
            // present value is unwrapped from any LazyField and passed through parseValue.
            int index = fields.indexOf(fn.descriptor);
            Object value = index >= 0 ? ((FieldMapEntry) fields.entries[index]).value : null;
            if (value instanceof LazyField) {
                value = ((LazyField) value).value;
            }
            if (value == null) value = fn.defaultValue;
            else value = fn.parseValue(value);
            CollectionCommand collectionCommand = (CollectionCommand) value;
            return this.handleSenderState(collectionCommand, context);
        } catch (InvalidProtocolBufferException e) {
            // Parse failures are returned as a FailedObservable rather than thrown.
            return new FailedObservable((Throwable) e);
        }
    }

    public RequestObservable handleSenderState(CollectionCommand collectionCommand, CommandContext3 context) {
        RequestObservable requestObservable;
        String tag = collectionCommand.tag;
        ViewSizeProto viewSizeProto = collectionCommand.bounds;
        if (viewSizeProto == null) {
            viewSizeProto = ViewSizeProto.DEFAULT_INSTANCE;
        }
        int level = LevelConverter.fromProto(collectionCommand.level);
        // A level of 0 is treated as 1. Level 1 matches no case in the switch below, so it leaves
        // the offset unchanged and nothing is sent.
        if (level == 0) {
            level = 1;
        }
        // The context must be an ElementsCommandState. A null sender state fails the same way as
        // one that lacks the CollectionSenderState extension.
        SenderStateOuterClass$SenderState senderState = ((ElementsCommandState) context).senderState;
        if (senderState != null) {
            ExtensionDescriptor2 checkedExtension =
                    GeneratedMessageLite.checkIsLite(CollectionSenderState.extension);
            if (checkedExtension.containingType != senderState.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // has() is checked before the lookup, so a missing extension gives a failed observable
            // rather than the extension's default value.
            if (!senderState.extensions.has(checkedExtension.descriptor)) {
                Throwable throwable = new Throwable("SenderState is missing CollectionSenderState.");
                requestObservable = new FailedObservable(throwable);
            } else {
                ExtensionDescriptor2 checkedExtension2 =
                        GeneratedMessageLite.checkIsLite(CollectionSenderState.extension);
                if (checkedExtension2.containingType != senderState.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the extension value, unwrapping a lazily parsed field.
                SortedFieldMap fields = senderState.extensions.fields;
                if (!fields.sorted && !fields.immutable) {
                    fields.sort();
                }
                int index = fields.indexOf(checkedExtension2.descriptor);
                Object value = index >= 0 ? ((FieldMapEntry) fields.entries[index]).value : null;
                if (value instanceof LazyField) {
                    value = ((LazyField) value).value;
                }
                CollectionSenderState collectionSenderState = (CollectionSenderState)
                        (value == null ? checkedExtension2.defaultValue : checkedExtension2.parseValue(value));
                // The offset before this update, kept to detect whether the switch changed
                // anything.
                float currentOffet = this.scrollOffset;
                ScrollOffsetProto scrollOffsetProto =
                        collectionSenderState.previous;
                if (scrollOffsetProto == null) {
                    scrollOffsetProto = ScrollOffsetProto.DEFAULT_INSTANCE;
                }
                float previousOffset = scrollOffsetProto.offset;
                ScrollOffsetProto scrollOffsetProto2 =
                        collectionSenderState.current;
                if (scrollOffsetProto2 == null) {
                    scrollOffsetProto2 = ScrollOffsetProto.DEFAULT_INSTANCE;
                }
                float currentViewPosition = scrollOffsetProto2.offset;

                // The lower bound for the offset is minus the view height. With a height of 500,
                // the stored offset stays between -500 and 0.
                float scrollOffset = -viewSizeProto.height;
                switch (level - 1) {
                    // Level 4 applies the scroll delta, which is the stored offset minus the
                    // previous position. With stored 0 and previous 120, delta is -120 and becomes
                    // the new offset. A delta of -700 clamps to -500. A non-negative delta, or a
                    // current position of exactly 0, resets the offset to 0.
                    case 3: {
                        float delta = this.scrollOffset - previousOffset;
                        if (currentViewPosition == 0.0 || delta >= 0.0) {
                            this.scrollOffset = 0.0F;
                        } else if (delta < scrollOffset) {
                            this.scrollOffset = scrollOffset;
                        } else if (delta < 0.0F) {
                            this.scrollOffset = delta;
                        }
                        break;
                    }
                    // Level 2 mirrors the current position. Current 80 gives -80. Current 600
                    // gives -600, which is clamped to -500. A negative current such as -30 gives
                    // 30, which is reset to 0.
                    case 1: {
                        float position = -currentViewPosition;
                        this.scrollOffset = position;
                        if (position < scrollOffset) {
                            this.scrollOffset = scrollOffset;
                        } else if (position > 0.0) {
                            this.scrollOffset = 0.0F;
                        }
                        break;
                    }
                }

                // An unchanged offset, including the result of every level without a case here,
                // completes without sending anything.
                if (currentOffet == this.scrollOffset) {
                    requestObservable = CompletedObservable.EMPTY;
                } else {
                    // The outgoing state is a copy of the incoming SenderState with one
                    // SenderStateExtension added. Its ScrollOffsetProto has position 0 under bit 1
                    // and the new offset under bit 2.
                    SenderStateBuilder senderStateBuilder =
                            (SenderStateBuilder) senderState.toBuilder();
                    SenderStateExtensionBuilder senderStateExtensionBuilder =
                            (SenderStateExtensionBuilder) SenderStateExtension.DEFAULT_INSTANCE.createBuilder();
                    ScrollOffsetProtoBuilder offsetBuilder =
                            (ScrollOffsetProtoBuilder) ScrollOffsetProto.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite is called before each direct field write so that the builder
                    // mutates its own instance.
                    offsetBuilder.copyOnWrite();
                    ScrollOffsetProto offsetProto = (ScrollOffsetProto) offsetBuilder.instance;
                    offsetProto.bitField |= 1;
                    offsetProto.position = 0.0f;
                    float f = this.scrollOffset;
                    offsetBuilder.copyOnWrite();
                    ScrollOffsetProto offsetProto2 = (ScrollOffsetProto) offsetBuilder.instance;
                    offsetProto2.bitField |= 2;
                    offsetProto2.offset = f;
                    senderStateExtensionBuilder.copyOnWrite();
                    SenderStateExtension senderStateExtension =
                            (SenderStateExtension) senderStateExtensionBuilder.instance;
                    ScrollOffsetProto builtOffset = (ScrollOffsetProto) offsetBuilder.build();
                    senderStateExtension.state = builtOffset;
                    senderStateExtension.bitField |= 1;
                    SenderStateExtension builtExtension = (SenderStateExtension) senderStateExtensionBuilder.build();
                    ExtensionDescriptor2 checkedExtension3 = GeneratedMessageLite.checkIsLite(SenderStateExtension.senderStateExtension);
                    // This is the same containing-type check used for reads, here made against the
                    // SenderState builder.
                    if (checkedExtension3.containingType != senderStateBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    FieldDescriptor fieldDescriptor = checkedExtension3.descriptor;
                    Object fieldValue = checkedExtension3.toValue(builtExtension);
                    senderStateBuilder.copyOnWrite();
                    senderStateBuilder.getExtensions().setField(fieldDescriptor, fieldValue);
                    // The relay receives the tag and the serialized state. The method still
                    // returns an empty completed observable, so nothing about the send reaches the
                    // caller.
                    this.relay.send(tag, ((SenderStateOuterClass$SenderState) senderStateBuilder.build()).toByteArray());
                    requestObservable = CompletedObservable.EMPTY;
                }
            }
        } else {
            Throwable throwable = new Throwable("SenderState is missing CollectionSenderState.");
            requestObservable = new FailedObservable(throwable);
        }
        return requestObservable;
    }

    public CollectionSenderController(DirectUpdateDataRelay relay) {
        this.relay = relay;
    }
}
