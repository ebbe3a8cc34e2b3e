package com.google.protos.youtube.api.innertube;

import unnamed.BelowPlayerAdLayoutRenderer;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.MessageBase;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererExtensionRegistry;

public final class BelowPlayerAdLayoutRendererOuterClass {
    public static final GeneratedExtension belowPlayerAdLayoutRenderer;

    static {
        // Registered on RendererExtensionRegistry.DEFAULT_INSTANCE's message, not the
        // ExtensionRegistry message that the endpoint extensions extend.
        belowPlayerAdLayoutRenderer = MessageBase.newSingularGeneratedExtension(RendererExtensionRegistry.DEFAULT_INSTANCE, BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE, BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE, null, 361588638, FieldType.MESSAGE, BelowPlayerAdLayoutRenderer.class);
    }

    /**
     * Holds only the static extension, so it is never constructed.
     */
    private BelowPlayerAdLayoutRendererOuterClass() {
    }
}
