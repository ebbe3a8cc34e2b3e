package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerConfigExtension {
    /**
     * Field 207762353 on ExtensionHostMessage; absent, it reads as PlayerConfig2's default
     * instance.
     */
    public static final GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHostMessage.DEFAULT_INSTANCE, PlayerConfig2.DEFAULT_INSTANCE, PlayerConfig2.DEFAULT_INSTANCE, null, 207762353, FieldType.MESSAGE, PlayerConfig2.class);
    private PlayerConfigExtension() {}
}
