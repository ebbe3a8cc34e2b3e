/*
 * Declares a singular message extension that attaches a ProfileMessage3 to ContainerMessage, with
 * ProfileMessage3's default instance as its default value and prototype, built once at class
 * initialization.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ProfileMessageExtensions {
    public static final GeneratedExtension profileExtension;

    static {
        profileExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.DEFAULT_INSTANCE, ProfileMessage3.DEFAULT_INSTANCE, ProfileMessage3.DEFAULT_INSTANCE, null, 174798783, WireFormat.FieldType.MESSAGE, ProfileMessage3.class);
    }

    private ProfileMessageExtensions() {
    }
}
