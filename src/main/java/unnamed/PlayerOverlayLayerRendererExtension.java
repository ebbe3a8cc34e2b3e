package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PlayerOverlayLayerRendererExtension {
    /**
     * Singular PlayerOverlayLayerRenderer extension on RendererMessage at field number 401855120
     * (the number GeneratedExtensionRegistry maps to this holder under RendererMessage's runtime
     * name).
     */
    public static final GeneratedExtension RENDERER = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, PlayerOverlayLayerRenderer.DEFAULT_INSTANCE, PlayerOverlayLayerRenderer.DEFAULT_INSTANCE, null, 401855120, FieldType.MESSAGE, PlayerOverlayLayerRenderer.class);

    private PlayerOverlayLayerRendererExtension() {
    }
}
