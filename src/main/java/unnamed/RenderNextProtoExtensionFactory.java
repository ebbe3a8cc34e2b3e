package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Chooses per element. RenderNext enabled gives a retained-state RenderNextElementsModel.
 * Otherwise it returns a plain holder, filling in the shape extension through a native block call
 * when needed.
 */
public final class RenderNextProtoExtensionFactory implements ProtoExtensionHolderFactory {
    private final Provider containerProvider;

    public RenderNextProtoExtensionFactory(Provider containerProvider) {
        this.containerProvider = containerProvider;
    }

    @Override
    public ProtoExtensionHolder create(ElementsModel element) {
        int tag = StreamBytes.NO_FLAGS;
        ExtensionInfo descriptor = GeneratedMessageLite.checkIsLite(ShapeExtensions.shapeExtension);
        // A mismatched element type throws IllegalArgumentException, as in ProtoExtensionHolder.
        if (descriptor.defaultInstance != element.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = element.extensions;
        ExtensionKey fieldKey = descriptor.field;
        EntryMap extensionFields = extensions.fields;
        if (!extensionFields.frozen && !extensionFields.initialized) {
            extensionFields.initialize();
        }
        int fieldIndex = extensionFields.indexOf(fieldKey);
        Object renderNextValue = null;
        Object extensionField;
        if (fieldIndex >= 0) {
            extensionField = ((FieldEntry) extensionFields.entries[fieldIndex]).value;
        } else {
            extensionField = null;
        }
        if (extensionField instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) extensionField;
            extensionField = lazyValue;
            try {
                if (false) {
                    throw (ProtoFormatException) null;
                }
                extensionField = lazyValue.value;
            } catch (ProtoFormatException e) {
                byte kind = lazyValue.source.kind;
                extensionField = lazyValue.fallback;
            }
        }
        // These shape extension bytes are scanned below for field 15.
        byte[] programBytes = StreamBytes.readBytes((ByteSequence) (extensionField == null
                ? descriptor.defaultValue
                : descriptor.fromObject(extensionField)));
        ProgramInfo programInfo = element.programInfo;
        renderNextCheck: {
            // An enabled programInfo flag skips the scan and goes straight to the retained-state
            // model.
            if (!(programInfo == null ? ProgramInfo.DEFAULT_INSTANCE : programInfo).renderNextEnabled) {
                int length = programBytes.length;
                int defaultLimit = CodedReader.defaultLimit;
                ArrayInput codedInput = new ArrayInput(programBytes, 0, length, false);
                try {
                    // Restricts reading to exactly the extension bytes. A format error here
                    // becomes an IllegalArgumentException.
                    int position = codedInput.position;
                    int newLimit = position + length;
                    if (newLimit < 0) {
                        int bytesRead = position - codedInput.start;
                        newLimit = Integer.MAX_VALUE;
                        if (length > Integer.MAX_VALUE - bytesRead) {
                            throw new ProtoFormatException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
                        }
                    }
                    if (newLimit > codedInput.currentLimit) {
                        throw new ProtoFormatException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    }
                    codedInput.currentLimit = newLimit;
                    int bufferLimit = codedInput.bufferLimit;
                    if (newLimit <= bufferLimit) {
                        codedInput.effectiveLimit = newLimit;
                    } else {
                        codedInput.effectiveLimit = bufferLimit;
                    }
                } catch (ProtoFormatException e) {
                    throw new IllegalArgumentException(e);
                }
                // A non-zero varint in field 15 (enable_rendernext) selects the retained-state model.
                try {
                    // Tag 0 means the input has ended. The field number is tag >>> 3 and the wire
                    // type is tag & 7. Tag 120 is field 15 as a varint, while tag 122 is field 15
                    // length-delimited and throws.
                    while (codedInput.position != codedInput.effectiveLimit) {
                        int currentTag = codedInput.readTag();
                        if (currentTag == 0) {
                            break;
                        }
                        if (currentTag >>> 3 == 15) {
                            if ((currentTag & 7) != 0) {
                                throw new IllegalArgumentException(
                                        "Element proto passed in to RenderNextEnablementCheck has a non-varint wire type"
                                                + "for the enable_rendernext field (15)! Are you passing in a valid"
                                                + " Element proto?");
                            }
                            // Only the first field 15 counts. A non-zero value jumps past the
                            // block to the retained-state model, and zero ends the scan.
                            if (codedInput.readInt64() != 0L) {
                                break renderNextCheck;
                            }
                            break;
                        }
                        // Other fields are skipped without being parsed.
                        codedInput.skipField(currentTag);
                    }
                } catch (IOException e) {
                    // A read failure becomes an IllegalArgumentException.
                    throw new IllegalArgumentException(
                            "Failed to read Element proto passed in to RenderNextEnablementCheck: ", e);
                }
                ExtensionInfo extensionDescriptor1 = GeneratedMessageLite.checkIsLite(ShapeExtensions.shapeExtension);
                if (extensionDescriptor1.defaultInstance != element.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Without a shape extension, a RenderNext block call produces one.
                if (!element.extensions.hasField(extensionDescriptor1.field)) {
                    ExtensionInfo extensionDescriptor2 = MessageExtensions.EXTENSION;
                    ExtensionInfo extensionDescriptor3 = GeneratedMessageLite.checkIsLite(extensionDescriptor2);
                    if (extensionDescriptor3.defaultInstance != element.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Without the RenderNext message extension there is nothing to call, so the
                    // element is wrapped unchanged.
                    if (element.extensions.hasField(extensionDescriptor3.field)) {
                        ExtensionInfo extensionDescriptor5 = GeneratedMessageLite.checkIsLite(extensionDescriptor2);
                        if (extensionDescriptor5.defaultInstance != element.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionSet extensions5 = element.extensions;
                        ExtensionKey fieldKey5 = extensionDescriptor5.field;
                        EntryMap extensionFields5 = extensions5.fields;
                        if (!extensionFields5.frozen && !extensionFields5.initialized) {
                            extensionFields5.initialize();
                        }
                        int fieldIndex5 = extensionFields5.indexOf(fieldKey5);
                        if (fieldIndex5 >= 0) {
                            renderNextValue = ((FieldEntry) extensionFields5.entries[fieldIndex5]).value;
                        }
                        if (renderNextValue instanceof LazyValue) {
                            LazyValue lazyValue = (LazyValue) renderNextValue;
                            renderNextValue = lazyValue;
                            try {
                                if (false) {
                                    throw (ProtoFormatException) null;
                                }
                                renderNextValue = lazyValue.value;
                            } catch (ProtoFormatException e) {
                                byte kind = lazyValue.source.kind;
                                renderNextValue = lazyValue.fallback;
                            }
                        }
                        RenderNextExtension renderNextExtension = (RenderNextExtension) (renderNextValue == null
                                ? extensionDescriptor5.defaultValue
                                : extensionDescriptor5.fromObject(renderNextValue));
                        ElementsModelBuilder elementsModelBuilder = (ElementsModelBuilder) element.toBuilder();
                        Container container = (Container) containerProvider.get();
                        RenderNextParams params = renderNextExtension.params;
                        // A missing params message falls back to its default instance, so
                        // blockType and methodId then take default values.
                        int blockType = (params == null ? RenderNextParams.DEFAULT_INSTANCE : params).blockType;
                        BlockClientCreator creator = new BlockClientCreator(blockType);
                        ClientCreatorProxy creatorProxy = container.a;
                        int creatorBlockType = creator.blockType;
                        // A new native block is created on every call that reaches here.
                        long clientPtr = creatorProxy.nativeCreateBlock(creatorProxy.a, creatorBlockType);
                        BaseClient blockClient = new BlockClient2(clientPtr);
                        RenderNextParams params2 = renderNextExtension.params;
                        int callbackId = (params2 == null ? RenderNextParams.DEFAULT_INSTANCE : params2).methodId;
                        byte[] requestBytes = StreamBytes.readBytes(renderNextExtension.payload);
                        // Synchronous native call with the extension payload. Its result becomes
                        // the new shape extension.
                        byte[] resultBytes = blockClient.nativeCallSync(blockClient.a, callbackId, requestBytes);
                        ExtensionInfo shapeExtension = ShapeExtensions.shapeExtension;
                        ByteSequence emptyBytes = ByteSequence.EMPTY;
                        int length1 = resultBytes.length;
                        ByteSequence resultByteString;
                        try {
                            if (false) {
                                throw (ProtoFormatException) null;
                            }
                            // An empty result maps to EMPTY. Otherwise the bytes are copied, so
                            // later writes to resultBytes cannot change the stored value.
                            if (length1 == 0) {
                                resultByteString = ByteSequence.EMPTY;
                            } else {
                                ByteSequence.checkRange(0, length1, length1);
                                byte[] copy = new byte[length1];
                                System.arraycopy(resultBytes, 0, copy, 0, length1);
                                resultByteString = new ArrayByteString(copy);
                            }
                        } catch (ProtoFormatException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                        }
                        ExtensionInfo shapeExtensionDescriptor = GeneratedMessageLite.checkIsLite(shapeExtension);
                        if (shapeExtensionDescriptor.defaultInstance != elementsModelBuilder.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // The builder works on a copy, so the caller's element is not modified.
                        // The element variable is then reassigned to the rebuilt model.
                        elementsModelBuilder.copyOnWrite();
                        elementsModelBuilder.mutableExtensions().setField(shapeExtensionDescriptor.field,
                                shapeExtensionDescriptor.toProto(resultByteString));
                        element = (ElementsModel) elementsModelBuilder.build();
                    }
                }
                // The holder re-reads the shape extension from this element, so it sees the block
                // result when one was produced.
                return new ProtoExtensionHolder(element);
            }
        }
        // Each element gets a fresh retained state.
        return new RenderNextElementsModel(element, new ElementsRetainedState());
    }
}
