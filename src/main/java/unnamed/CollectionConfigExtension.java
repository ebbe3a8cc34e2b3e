/*
 * Builds, once at class initialization, a singular protobuf extension that lets a RendererMessage
 * carry a CollectionConfig message under extension field number 156617590.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class CollectionConfigExtension {
    /**
     * Set exactly once in the static block, so it is ready only after this class has finished
     * initializing.
     */
    public static final GeneratedExtension extension;

    static {
        RendererMessage containing = RendererMessage.defaultInstance;
        CollectionConfig messageType = CollectionConfig.defaultInstance;
        int number = 156617590;
        FieldType type = FieldType.MESSAGE;
        Class<CollectionConfig> messageClass = CollectionConfig.class;

        // The CollectionConfig default is both the default value and the message type of this
        // singular extension on RendererMessage.
        GeneratedExtension newExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                containing,
                messageType,
                messageType,
                null,
                number,
                type,
                messageClass
        );

        extension = newExtension;
    }
}
