/*
 * Declares a singular message extension that attaches a ConfigMessage4 to ContainerMessage, using
 * ConfigMessage4's default instance as its default value and prototype.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ConfigMessageExtensions {
    public static final GeneratedExtension configExtension;

    static {
        configExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, ConfigMessage4.DEFAULT_INSTANCE, ConfigMessage4.DEFAULT_INSTANCE, null, 173637591, FieldType.MESSAGE, ConfigMessage4.class);
    }
}
