/*
 * Declares one extension that attaches a BelowPlayerAdLayoutRenderer message to the
 * RendererMessage type as field 361588638. It is created in the static initializer, so every
 * reader shares the same extension object.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.BelowPlayerAdLayoutRenderer;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;

public final class BelowPlayerAdLayoutRendererOuterClass {
    /**
     * Used as the key when getting or setting this message on a RendererMessage.
     */
    public static final GeneratedExtension belowPlayerAdLayoutRenderer;

    static {
        // Registered on RendererMessage.defaultInstance's message, not the
        // Command message that the endpoint extensions extend.
        belowPlayerAdLayoutRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE, BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE, null, 361588638, FieldType.MESSAGE, BelowPlayerAdLayoutRenderer.class);
    }

    private BelowPlayerAdLayoutRendererOuterClass() {
    }
}
