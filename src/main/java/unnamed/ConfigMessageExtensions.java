package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageExtensions {
    public static final bdhp configExtension;

    static {
        // Registers ConfigMessage4 as a singular message extension of ContainerMessage, field
        // 173637591.
        configExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, ConfigMessage4.DEFAULT_INSTANCE, ConfigMessage4.DEFAULT_INSTANCE, null, 173637591, bdkk.MESSAGE, ConfigMessage4.class);
    }
}
