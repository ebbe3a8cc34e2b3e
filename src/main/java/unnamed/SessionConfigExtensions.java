/*
 * Declares one extension that lets a RendererMessage carry a SessionConfigMessage, created once
 * when the class loads and reached only through the static field. The descriptor passes no enum
 * map, since the value is a message rather than an enum, and it uses its own field number.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionConfigExtensions {
    public static final GeneratedExtension sessionConfig;

    /**
     * Private so the class cannot be instantiated; it exists only to hold the descriptor.
     */
    private SessionConfigExtensions() {
    }

    static {
        // Singular message extension on RendererMessage at field number 176139786. When unset, reads
        // yield SessionConfig's default instance.
        sessionConfig =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        RendererMessage.defaultInstance,
                        SessionConfigMessage.DEFAULT_INSTANCE,
                        SessionConfigMessage.DEFAULT_INSTANCE,
                        null,
                        176139786,
                        FieldType.MESSAGE,
                        SessionConfigMessage.class);
    }
}
