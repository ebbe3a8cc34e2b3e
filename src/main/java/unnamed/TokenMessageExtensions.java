/*
 * Declares a singular message extension that attaches a TokenMessage3 to ContainerMessage, with
 * TokenMessage3's default instance as its default value and prototype, built once at class
 * initialization.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class TokenMessageExtensions {
    public static final GeneratedExtension tokenExtension;

    static {
        tokenExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, TokenMessage3.DEFAULT_INSTANCE, TokenMessage3.DEFAULT_INSTANCE, null, 181397422, WireFormat.FieldType.MESSAGE, TokenMessage3.class);
    }

    private TokenMessageExtensions() {
    }
}
