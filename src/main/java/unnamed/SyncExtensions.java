/*
 * Declares an extension that lets a RendererMessage carry one MenuRenderer message under field
 * number 66439850. The private constructor leaves the class as a holder for that static field
 * alone.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class SyncExtensions {
    private SyncExtensions() {}
    /**
     * Adds a singular MenuRenderer field to RendererMessage; tag 66439850 must stay unchanged.
     */
    public static final GeneratedExtension syncExtension
            = GeneratedMessageLite.newSingularGeneratedExtension(
            RendererMessage.defaultInstance,
        MenuRenderer.DEFAULT_INSTANCE,
        MenuRenderer.DEFAULT_INSTANCE,
        null,
        66439850,
        FieldType.MESSAGE,
        MenuRenderer.class);
}
