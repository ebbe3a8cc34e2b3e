/*
 * Holds one protobuf-lite extension descriptor that carries a Profile3 message inside
 * RendererMessage. It is built once, when this class is initialized, and reading
 * Profile3.DEFAULT_INSTANCE there forces Profile3 to initialize first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ProfileExtensions {

    public static final GeneratedExtension extension;

    /**
     * Private and empty, so no instances exist; callers read the static field.
     */
    private ProfileExtensions() {
    }

    static {
        // Registers Profile3 as a singular message extension of RendererMessage, number 236152783.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Profile3.DEFAULT_INSTANCE, Profile3.DEFAULT_INSTANCE, null, 236152783, FieldType.MESSAGE, Profile3.class);
    }
}
