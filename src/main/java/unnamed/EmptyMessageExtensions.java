/*
 * Declares a singular message extension that attaches an EmptyMessage9 to ContainerMessage, with
 * EmptyMessage9's default instance as its default value and prototype, built once at class
 * initialization.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class EmptyMessageExtensions {
    public static final GeneratedExtension emptyExtension;

    static {
        emptyExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, EmptyMessage9.DEFAULT_INSTANCE, EmptyMessage9.DEFAULT_INSTANCE, null, 259760887, FieldType.MESSAGE, EmptyMessage9.class);
    }

    private EmptyMessageExtensions() {
    }
}
