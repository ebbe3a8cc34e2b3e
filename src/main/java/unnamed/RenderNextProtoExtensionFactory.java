/*
 * Wraps a Command for rendering and chooses between a retained-state RenderNextElementsModel and a
 * ProtoExtensionHolder. The retained-state model is chosen when the program info flag is set or
 * when the shape extension's bytes carry a non-zero varint in field 15. On the other path, an
 * element that lacks a shape extension but carries the message extension gets one: a native block
 * is created through the provided Container and called synchronously. The element, rebuilt or not,
 * is then wrapped.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RenderNextProtoExtensionFactory implements ProtoExtensionHolderFactory {
    private final Provider containerProvider;

    public RenderNextProtoExtensionFactory(Provider containerProvider) {
        this.containerProvider = containerProvider;
    }

    @Override
    public ProtoExtensionHolder create(Command element) {
        int tag = StreamBytes.NO_FLAGS;
        // Read before the program info check so that the bytes are ready for the field scan below.
        byte[] programBytes = StreamBytes.readBytes((ByteSequence) element.getExtension(ShapeExtensions.shapeExtension));
        ProgramInfo programInfo = element.programInfo;
        renderNextCheck: {
            // When renderNextEnabled is already true, the scan is skipped and the retained-state
            // model is returned directly.
            if (!(programInfo == null ? ProgramInfo.DEFAULT_INSTANCE : programInfo).renderNextEnabled) {
                int length = programBytes.length;
                int defaultLimit = CodedReader.defaultLimit;
                // Reads the whole array; the limit set below bounds the scan to those length
                // bytes.
                ArrayInput codedInput = new ArrayInput(programBytes, 0, length, false);
                try {
                    int position = codedInput.position;
                    // If position + length overflows int, the limit is clamped to
                    // Integer.MAX_VALUE and the read is rejected when length exceeds what remains;
                    // a limit past currentLimit is rejected as truncated input.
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
                    // effectiveLimit becomes the smaller of the new limit and the buffer end, e.g.
                    // a limit of 40 with a buffer end of 40 gives 40.
                    if (newLimit <= bufferLimit) {
                        codedInput.effectiveLimit = newLimit;
                    } else {
                        codedInput.effectiveLimit = bufferLimit;
                    }
                } catch (ProtoFormatException e) {
                    // Format errors surface as IllegalArgumentException, so callers of create see
                    // no checked exception.
                    throw new IllegalArgumentException(e);
                }
                // A non-zero varint in field 15 (enable_rendernext) selects the retained-state model.
                try {
                    while (codedInput.position != codedInput.effectiveLimit) {
                        int currentTag = codedInput.readTag();
                        // A zero tag ends the scan, and the field is then treated as absent.
                        if (currentTag == 0) {
                            break;
                        }
                        // The field number is tag >>> 3 and the wire type is tag & 7: tag 120 is
                        // field 15 as a varint, while tag 122 is field 15 length-delimited and is
                        // rejected below.
                        if (currentTag >>> 3 == 15) {
                            if ((currentTag & 7) != 0) {
                                throw new IllegalArgumentException(
                                        "Element proto passed in to RenderNextEnablementCheck has a non-varint wire type"
                                                + "for the enable_rendernext field (15)! Are you passing in a valid"
                                                + " Element proto?");
                            }
                            // A non-zero value leaves the labelled block and falls through to the
                            // retained-state model; zero stops the scan and continues on the
                            // holder path.
                            if (codedInput.readInt64() != 0L) {
                                break renderNextCheck;
                            }
                            break;
                        }
                        // Every other field is skipped whole, so the scan inspects only field 15.
                        codedInput.skipField(currentTag);
                    }
                } catch (IOException e) {
                    throw new IllegalArgumentException(
                            "Failed to read Element proto passed in to RenderNextEnablementCheck: ", e);
                }
                // Without a shape extension, a RenderNext block call produces one.
                if (!element.hasExtension(ShapeExtensions.shapeExtension)) {
                    // Elements with neither extension are wrapped unchanged.
                    if (element.hasExtension(MessageExtensions.EXTENSION)) {
                        RenderNextExtension renderNextExtension = (RenderNextExtension) element.getExtension(MessageExtensions.EXTENSION);
                        ElementsModelBuilder elementsModelBuilder = (ElementsModelBuilder) element.toBuilder();
                        Container container = (Container) containerProvider.get();
                        RenderNextParams params = renderNextExtension.params;
                        // Missing params fall back to the default instance, both for the block
                        // type here and for the method id below.
                        int blockType = (params == null ? RenderNextParams.DEFAULT_INSTANCE : params).blockType;
                        BlockClientCreator creator = new BlockClientCreator(blockType);
                        ClientCreatorProxy creatorProxy = container.a;
                        int creatorBlockType = creator.blockType;
                        // Creates the native block through the container's proxy, so each element
                        // on this path gets a new block.
                        long clientPtr = creatorProxy.nativeCreateBlock(creatorProxy.a, creatorBlockType);
                        BaseClient blockClient = new BlockClient2(clientPtr);
                        RenderNextParams params2 = renderNextExtension.params;
                        int callbackId = (params2 == null ? RenderNextParams.DEFAULT_INSTANCE : params2).methodId;
                        byte[] requestBytes = StreamBytes.readBytes(renderNextExtension.payload);
                        // Runs synchronously, so create blocks until the native call returns.
                        byte[] resultBytes = blockClient.nativeCallSync(blockClient.a, callbackId, requestBytes);
                        ByteSequence emptyBytes = ByteSequence.EMPTY;
                        int length1 = resultBytes.length;
                        ByteSequence resultByteString;
                        try {
                            if (false) {
                                throw (ProtoFormatException) null;
                            }
                            // An empty result maps to the shared empty byte string; otherwise the
                            // bytes are copied, so later writes to resultBytes do not reach the
                            // extension.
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
                        elementsModelBuilder.setExtension(ShapeExtensions.shapeExtension, resultByteString);
                        // The rebuilt element replaces the local variable, so the holder below
                        // reads the newly set shape extension; the Command passed in is not
                        // modified.
                        element = (ElementsModel) elementsModelBuilder.build();
                    }
                }
                return new ProtoExtensionHolder(element);
            }
        }
        // Every call gets its own new ElementsRetainedState.
        return new RenderNextElementsModel(element, new ElementsRetainedState());
    }
}
