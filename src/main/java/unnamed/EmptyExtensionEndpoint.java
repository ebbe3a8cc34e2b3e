/*
 * A message with no fields, registered as a singular message extension of RendererMessage under
 * extension field number 166394028. A renderer parsed with that extension exposes the entry as
 * this type.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EmptyExtensionEndpoint extends FieldlessMessage {
    private EmptyExtensionEndpoint() {
        emptyProtobufList();
    }

    public static final GeneratedExtension extension;
    public static final EmptyExtensionEndpoint DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyExtensionEndpoint();
        GeneratedMessageLite.registerDefaultInstance(EmptyExtensionEndpoint.class, DEFAULT_INSTANCE);
        // This must follow the assignment of DEFAULT_INSTANCE, because that instance serves both
        // as the extension's default value and as its message default.
        extension = newSingularGeneratedExtension(
                RendererMessage.defaultInstance,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                166394028,
                FieldType.MESSAGE,
                EmptyExtensionEndpoint.class);
    }

    @Override
    protected EmptyExtensionEndpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EmptyExtensionEndpoint newInstance() {
        return new EmptyExtensionEndpoint();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        // Builders start from the shared default instance.
        return new FieldlessBuilder(DEFAULT_INSTANCE);
    }
}
