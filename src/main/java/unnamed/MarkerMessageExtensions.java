/*
 * Declares a singular message extension that attaches a MarkerMessage2 to ContainerMessage, with
 * MarkerMessage2's default instance as its default value and prototype, built once at class
 * initialization.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MarkerMessageExtensions {
    public static final GeneratedExtension markerExtension;

    static {
        markerExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, MarkerMessage2.DEFAULT_INSTANCE, MarkerMessage2.DEFAULT_INSTANCE, null, 209784134, WireFormat.FieldType.MESSAGE, MarkerMessage2.class);
    }

    private MarkerMessageExtensions() {
    }
}
