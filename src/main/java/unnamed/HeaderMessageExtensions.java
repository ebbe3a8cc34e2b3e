/*
 * Declares a singular message extension that attaches a HeaderMessage4 to ContainerMessage, with
 * HeaderMessage4's default instance as its default value and prototype, built once at class
 * initialization.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class HeaderMessageExtensions {
    public static final GeneratedExtension headerExtension;

    static {
        headerExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, HeaderMessage4.DEFAULT_INSTANCE, HeaderMessage4.DEFAULT_INSTANCE, null, 265694204, WireFormat.FieldType.MESSAGE, HeaderMessage4.class);
    }

    private HeaderMessageExtensions() {
    }
}
