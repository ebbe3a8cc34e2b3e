/*
 * Holds the extension descriptor that attaches an IconInfo message to RendererMessage as a
 * singular message field, with IconInfo's default instance as its default value; the private
 * constructor prevents instances.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class IconInfoExtensions {
    public static final GeneratedExtension iconInfoExtension;

    private IconInfoExtensions() {
    }

    static {
        // Registers IconInfo as extension field 380650365 of RendererMessage; the number must
        // stay unique.
        iconInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, IconInfo.DEFAULT_INSTANCE, IconInfo.DEFAULT_INSTANCE, null, 380650365, FieldType.MESSAGE, IconInfo.class);
    }
}
