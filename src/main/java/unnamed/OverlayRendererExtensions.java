/*
 * Holds one extension that attaches OverlayRenderer3 messages to RendererMessage. The static
 * initializer builds it on first class load, and the private constructor blocks instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class OverlayRendererExtensions {
    public static final GeneratedExtension overlayRenderer;

    private OverlayRendererExtensions() {
    }

    static {
        RendererMessage defaultInstance = RendererMessage.defaultInstance;
        OverlayRenderer3 instance = OverlayRenderer3.DEFAULT_INSTANCE;
        // Field 219843012 carries an OverlayRenderer3, and unset reads return OverlayRenderer3's
        // default instance.
        overlayRenderer = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 219843012, FieldType.MESSAGE, OverlayRenderer3.class);
    }
}
