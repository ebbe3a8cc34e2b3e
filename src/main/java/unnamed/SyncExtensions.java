package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class SyncExtensions {
    private SyncExtensions() {}
    /**
     * Adds a singular MenuRenderer field to DefaultMessage; tag 66439850 must stay unchanged.
     */
    public static final GeneratedExtension syncExtension
            = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE,
        MenuRenderer.defaultInstance,
        MenuRenderer.defaultInstance,
        null,
        66439850,
        FieldType.MESSAGE,
        MenuRenderer.class);
}
