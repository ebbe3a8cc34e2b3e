/*
 * Holds one protobuf-lite extension that lets a RendererMessage carry a PlayerConfig2 message;
 * callers use this constant with the extension API, and the class cannot be instantiated.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class PlayerConfigExtension {
    /**
     * Field 207762353 on RendererMessage; absent, it reads as PlayerConfig2's default
     * instance.
     */
    public static final GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, PlayerConfig2.DEFAULT_INSTANCE, PlayerConfig2.DEFAULT_INSTANCE, null, 207762353, FieldType.MESSAGE, PlayerConfig2.class);
    private PlayerConfigExtension() {}
}
