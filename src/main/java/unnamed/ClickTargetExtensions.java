/*
 * Holds one extension that attaches ClickTarget messages to RendererMessage. The static
 * initializer builds it when the class first loads, and the private constructor blocks instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ClickTargetExtensions {
    public static final GeneratedExtension clickTarget;

    private ClickTargetExtensions() {
    }

    static {
        RendererMessage defaultInstance = RendererMessage.defaultInstance;
        ClickTarget instance = ClickTarget.DEFAULT_INSTANCE;
        // Reading the extension when it is unset yields ClickTarget's default instance. The enum
        // map is null because the field type is MESSAGE.
        clickTarget = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 219842956, FieldType.MESSAGE, ClickTarget.class);
    }
}
