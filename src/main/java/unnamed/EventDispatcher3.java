/*
 * Turns panel messages into calls on a PanelSink. buildParams converts the PanelRequest carried by
 * a message into a PanelConfig, and toByteString serializes each endpoint it uses. handleMessage
 * also reads a WatchNextResponseModel extension from the held command, derives display options
 * from it and makes one showPanel call. sendData pushes raw response data and then an updated
 * config, and onClose dismisses the panel. The session id is shared by these paths: it becomes the
 * config id and is the key used for data and for dismissal.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class EventDispatcher3 implements MessageListener {
    /**
     * Command whose WatchNextResponseModel extension supplies display options; it is also passed
     * to showPanel as the event source.
     */
    private final Command proto;
    /**
     * When present, this is written as the config id, and it keys both dismissal and response
     * data.
     */
    private final Optional sessionId;
    private final Optional accountId;
    private final Optional traceId;
    private final PanelSink sink;
    /**
     * Serializes the command extension of each endpoint into bytes inside toByteString.
     */
    private final ProtoExtensionHolderFactory serializer;

    public EventDispatcher3(Command proto, Optional sessionId, Optional accountId, Optional traceId, PanelSink sink, ProtoExtensionHolderFactory serializer) {
        this.proto = proto;
        this.sessionId = sessionId;
        this.accountId = accountId;
        this.traceId = traceId;
        this.sink = sink;
        this.serializer = serializer;
    }

    /**
     * Maps the request's presence bits onto config fields. Bit 1 fills payload, bit 2 fills
     * subtitle or appends to extras depending on flag, bit 4 fills title, and any items are mapped
     * and appended to extras. For example, presence 5 with an id present sets config bits 1, 4 and
     * 8, so bits is 13, and extras stays untouched when items is empty.
     */
    private final PanelConfig buildParams(PanelRequest request, Optional id) {
        PanelConfigBuilder panelConfigBuilder = (PanelConfigBuilder) PanelConfig.DEFAULT_INSTANCE.createBuilder();
        if (id.isPresent()) {
            Object idValue = id.get();
            ((PanelConfigBuilder)panelConfigBuilder).copyOnWrite();
            PanelConfig panelConfig2 = (PanelConfig) panelConfigBuilder.instance;
            panelConfig2.bits |= 1;
            panelConfig2.id = (String) idValue;
        }
        if ((request.presence & 1) != 0) {
            Endpoint endpoint = request.endpoint;
            // An unset endpoint falls back to the default instance, so the default value of its
            // extension is serialized instead of failing.
            if (endpoint == null) {
                endpoint = Endpoint.DEFAULT_INSTANCE;
            }
            ByteString data = this.toByteString(endpoint);
            ((PanelConfigBuilder)panelConfigBuilder).copyOnWrite();
            PanelConfigBuilder panelConfigBuilder2 = (PanelConfigBuilder) panelConfigBuilder;
            PanelConfig panelConfig2 = (PanelConfig) panelConfigBuilder2.instance;
            data.getClass();
            panelConfig2.bits |= 4;
            panelConfig2.payload = data;
        }
        // Items go through a ResponseFunction built with this dispatcher and are appended before
        // endpoint2 is handled, so an endpoint2 added to extras lands after them.
        if (request.items.size() > 0) {
            ResponseFunction mapper = new ResponseFunction(this);
            
            Iterable itemsList = (Iterable) Collection$_EL.stream(request.items).map(mapper).collect(ProtoCollectors.LIST_COLLECTOR);
            
            ((PanelConfigBuilder)panelConfigBuilder).copyOnWrite();
            PanelConfig panelConfig2 = (PanelConfig) panelConfigBuilder.instance;
            ProtobufList extras2 = panelConfig2.extras;
            // The stored list may be unmodifiable, so it is swapped for a mutable copy before
            // anything is added.
            if (!((ProtobufList) extras2).isModifiable()) {
                extras2 = GeneratedMessageLite.mutableCopy((ProtobufList) extras2);
                panelConfig2.extras = (ProtobufList) extras2;
            }
            AbstractMessageLite.addAll(itemsList, ((ProtobufList) extras2));
        }
        
        if ((request.presence & 2) != 0) {
            // With flag set, endpoint2 becomes the subtitle and sets bit 0x10; otherwise its bytes
            // are only appended to extras and no config bit is set.
            if (request.flag) {
                Endpoint endpoint2 = request.endpoint2;
                if (endpoint2 == null) {
                    endpoint2 = Endpoint.DEFAULT_INSTANCE;
                }
                ByteString data2 = this.toByteString(endpoint2);
                ((PanelConfigBuilder)panelConfigBuilder).copyOnWrite();
                PanelConfigBuilder panelConfigBuilder2 = (PanelConfigBuilder) panelConfigBuilder;
                PanelConfig panelConfig2 = (PanelConfig) panelConfigBuilder2.instance;
                data2.getClass();
                panelConfig2.bits |= 0x10;
                panelConfig2.subtitle = data2;
            } else {
                Endpoint endpoint2 = request.endpoint2;
                if (endpoint2 == null) {
                    endpoint2 = Endpoint.DEFAULT_INSTANCE;
                }
                ByteString data2 = this.toByteString(endpoint2);
                ((PanelConfigBuilder)panelConfigBuilder).copyOnWrite();
                PanelConfigBuilder panelConfigBuilder2 = (PanelConfigBuilder) panelConfigBuilder;
                PanelConfig panelConfig2 = (PanelConfig) panelConfigBuilder2.instance;
                data2.getClass();
                ProtobufList extras2 = panelConfig2.extras;
                if (!extras2.isModifiable()) {
                    extras2 = GeneratedMessageLite.mutableCopy(extras2);
                    panelConfig2.extras = extras2;
                }
                extras2.add(data2);
            }
        }
        
        if ((request.presence & 4) != 0) {
            Endpoint endpoint3 = request.endpoint3;
            if (endpoint3 == null) {
                endpoint3 = Endpoint.DEFAULT_INSTANCE;
            }
            ByteString data3 = this.toByteString(endpoint3);
            ((PanelConfigBuilder)panelConfigBuilder).copyOnWrite();
            PanelConfigBuilder panelConfigBuilder2 = (PanelConfigBuilder) panelConfigBuilder;
            PanelConfig panelConfig2 = (PanelConfig) panelConfigBuilder2.instance;
            data3.getClass();
            panelConfig2.bits |= 8;
            panelConfig2.title = data3;
        }
        return (PanelConfig)((PanelConfigBuilder)panelConfigBuilder).build();
    }

    @Override
    public final void handleMessage(MessageEnvelope envelope) {
        WatchNextResponseModel response;
        Optional indexPairOptional;

        PanelRequest request;
        // Only an envelope with this exact type code is read as carrying a PanelRequest; any other
        // type is treated as the empty default request.
        if (envelope.type == 441573002) {
            request = (PanelRequest) envelope.body;
        } else {
            request = PanelRequest.DEFAULT_INSTANCE;
        }
        Optional sessionId = this.sessionId;
        PanelConfig config = this.buildParams(request, sessionId);

        Command command = this.proto;
        ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(WatchNextResponseModel.extension);
        // The extension must belong to the command's own message type; otherwise the lookup stops
        // with IllegalArgumentException.
        if (descriptor.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = (command).extensions;
        ExtensionDescriptor fieldDescriptor = descriptor.descriptor;
        FieldSet fields = extensions.fieldSet;
        // An unsorted field set is sorted before indexOf searches it for the descriptor, but only
        // while it is still mutable.
        if (!fields.sorted && !fields.immutable) {
            fields.sort();
        }
        int index = fields.indexOf(fieldDescriptor);
        Object obj = null;
        if (index >= 0) {
            obj = ((FieldEntry) (fields.entries[index])).value;
        }

        // A lazily held extension value is unwrapped before it is converted to the model type.
        if (obj instanceof LazyField) {
            LazyField lazyField = (LazyField) obj;
            try {
                // keeps the checked catch clause below compilable
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                obj = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte state = lazyField.b.b;
                obj = lazyField.a;
            }
        }
        // An absent extension yields the descriptor's default value in place of a converted one.
        if (obj == null) {
            Object obj5 = descriptor.defaultValue;
            response = (WatchNextResponseModel) obj5;
        } else {
            Object obj6 = descriptor.fromFieldSetType(obj);
            response = (WatchNextResponseModel) obj6;
        }
        PanelSink panelSink = this.sink;
        // The range is passed only when response bit 2 is set; an unset message field is replaced
        // by its default instance.
        if ((response.bits & 2) != 0) {
            IndexPairMessage indexPairMessage = response.range;
            if (indexPairMessage == null) {
                indexPairMessage = IndexPairMessage.DEFAULT_INSTANCE;
            }
            indexPairOptional = Optional.of(indexPairMessage);
        } else {
            indexPairOptional = Optional.empty();
        }
        Optional traceId = this.traceId;
        Optional accountId = this.accountId;
        Command protoCommand = this.proto;
        // From this path, ppid, the navigation endpoint, the title and logging are always sent
        // empty.
        Optional ppid = Optional.empty();
        Optional navToEndpoint = Optional.empty();
        Optional eventSource = Optional.of(protoCommand);
        Optional maybeTitle = Optional.empty();
        Optional surfaceType = Optional.of(response.surface);
        Optional maybeLogging = Optional.empty();
        
        // A parsed value of 0 becomes 1, here and for typeCode and styleCode, so none of them
        // reach the sink as 0.
        int type = CodeParser.parse(response.typeEnum);
        if (type == 0) {
            type = 1;
        }

        int minimize = 0;

        boolean inheritBackground = response.inputMethodNotNeeded;

        // positionCode 0 gives 1 and positionCode 1 gives 2; any other value gives 0, which the
        // next step turns into 1, so positionCode 7 yields animate 1.
        int animateInt = response.positionCode;
        if (animateInt != 0) {
            if (animateInt != 1) {
                minimize = 0;
            } else {
                minimize = 2;
            }
        } else {
            minimize = 1;
        }
        int animate = minimize;
        if (minimize == 0) {
            animate = 1;
        }
        LayoutInfo layout = response.layout;
        if (layout == null) {
            layout = LayoutInfo.DEFAULT_INSTANCE;
        }
        Margins margins = null;
        // Margins are passed only when layout bit 0x10 is set; otherwise the options carry null
        // margins.
        if ((layout.bits & 0x10) != 0) {
            LayoutInfo layoutInfo2 = response.layout;
            if (layoutInfo2 == null) {
                layoutInfo2 = LayoutInfo.DEFAULT_INSTANCE;
            }
            Margins margins2 = layoutInfo2.margins;
            if (margins2 == null) {
                margins2 = Margins.DEFAULT_INSTANCE;
            }
            margins = margins2;
        }
        int typeCode = TypeMapper.map(response.typeList);
        if (typeCode == 0) {
            typeCode = 1;
        }
        // An absent layout is read through its default instance to get the style.
        int styleCode = CodeParser2.parse((response.layout != null ? response.layout : LayoutInfo.DEFAULT_INSTANCE).style);
        if (styleCode == 0) {
            styleCode = 1;
        }
        ContextualSheetOptions contextualSheetOptions2 = new ContextualSheetOptions(inheritBackground, animate, margins, typeCode, styleCode);
        panelSink.showPanel(config, indexPairOptional, ppid, traceId, accountId, navToEndpoint, eventSource, maybeTitle, surfaceType, maybeLogging, type, contextualSheetOptions2);
    }

    /**
     * Looks up the endpoint's CommandExtension in the same way handleMessage does, serializes that
     * command with the serializer and wraps the bytes. Zero serialized bytes give
     * ByteString.EMPTY.
     */
    public final ByteString toByteString(Endpoint endpoint) {
        ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
        if (descriptor.containingTypeDefaultInstance != endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = (endpoint).extensions;
        ExtensionDescriptor fieldDescriptor = descriptor.descriptor;
        FieldSet fields = extensions.fieldSet;
        if (!fields.sorted && !fields.immutable) {
            fields.sort();
        }
        Object obj = null;
        int index = fields.indexOf(fieldDescriptor);
        if (index >= 0) {
            obj = ((FieldEntry)(fields.entries[index])).value;
        }
        if (obj instanceof LazyField) {
            LazyField lazyField = (LazyField) obj;
            try {
                // keeps the checked catch clause below compilable
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                obj = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte state = lazyField.b.b;
                obj = lazyField.a;
            }
        }
        Object command = obj == null ? descriptor.defaultValue : descriptor.fromFieldSetType(obj);
        byte[] bytes = this.serializer.create((Command2) command).bytes;
        ByteString empty = ByteString.EMPTY;
        int length = bytes.length;
        try {
            // keeps the checked catch clause below compilable
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ByteString data;
            if (length == 0) {
                data = ByteString.EMPTY;
            } else {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                // The serializer's array is copied first, so later changes to that array cannot
                // reach the returned ByteString.
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                data = ByteString.copyFrom(copy);
            }
            return data;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    e);
        }
    }

    @Override
    public final void onClose() {
        PanelSink panelSink = this.sink;
        panelSink.dismissPanel(this.sessionId);
    }

    @Override
    public final void sendData(MessageEnvelope message, byte[] data) {
        PanelRequest panelRequest;
        if (message.type == 441573002) {
            panelRequest = (PanelRequest) message.body;
        } else {
            panelRequest = PanelRequest.DEFAULT_INSTANCE;
        }
        Optional sessionId = this.sessionId;
        PanelConfig panelConfig = this.buildParams(panelRequest, sessionId);
        sink.setResponseData(data, (String) sessionId.orElse(null));
        sink.updateConfig(panelConfig);
    }
}
