package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class OverlayRendererExtensions {
    public static final GeneratedExtension overlayRenderer;

    private OverlayRendererExtensions() {
    }

    static {
        ExtendableContainer defaultInstance = ExtendableContainer.DEFAULT_INSTANCE;
        OverlayRenderer3 instance = OverlayRenderer3.DEFAULT_INSTANCE;
        // Singular message extension; when unset it reads back as OverlayRenderer3's default
        // instance, not null.
        overlayRenderer = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 219843012, FieldType.MESSAGE, OverlayRenderer3.class);
    }
}
