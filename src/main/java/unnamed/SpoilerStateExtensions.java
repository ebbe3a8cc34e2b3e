/*
 * Holds one static protobuf extension that lets a RendererMessage carry a
 * SpoilerStateDetailsProto. The extension is built once, in the static initializer, when the class
 * is first loaded. Reading both messages' default instances there loads those classes first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class SpoilerStateExtensions {

    /**
     * The private constructor blocks instances; the class only carries the static extension.
     */
    private SpoilerStateExtensions() {
    }

    public static final GeneratedExtension SPOILER_STATE_EXTENSION;

    static {
        RendererMessage extendableProto = RendererMessage.defaultInstance;
        SpoilerStateDetailsProto spoilerStateDetailsProto = SpoilerStateDetailsProto.DEFAULT_INSTANCE;
        // Registers SpoilerStateDetailsProto as a singular message extension of RendererMessage,
        // field number 268111171, defaulting to its empty instance.
        SPOILER_STATE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(extendableProto, spoilerStateDetailsProto, spoilerStateDetailsProto, null, 268111171, FieldType.MESSAGE, SpoilerStateDetailsProto.class);
    }
}
