/*
 * Places a BelowPlayerImmersiveAdLayoutRenderer message on RendererMessage under field 357104971.
 * This is the same container type as the other ad layout renderer extension, but the field numbers
 * differ, so both can sit in one message.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.BelowPlayerImmersiveAdLayoutRenderer;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;

public final class BelowPlayerImmersiveAdLayoutRendererOuterClass {
    public static final GeneratedExtension belowPlayerImmersiveAdLayoutRenderer;

    static {
        belowPlayerImmersiveAdLayoutRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, BelowPlayerImmersiveAdLayoutRenderer.DEFAULT_INSTANCE, BelowPlayerImmersiveAdLayoutRenderer.DEFAULT_INSTANCE, null, 357104971, FieldType.MESSAGE, BelowPlayerImmersiveAdLayoutRenderer.class);
    }

    /**
     * Private constructor; the class exists only for its static field.
     */
    private BelowPlayerImmersiveAdLayoutRendererOuterClass() {
    }
}
