/*
 * Attaches a SimpleAdBadgeRenderer payload to Renderer as a singular message extension at field
 * number 164296548. Lookups of an absent extension yield the payload's default instance.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.Renderer;
import unnamed.SimpleAdBadgeRenderer;

public final class SimpleAdBadgeRendererOuterClass {
    public static final GeneratedExtension simpleAdBadgeRenderer = GeneratedMessageLite.newSingularGeneratedExtension(Renderer.DEFAULT_INSTANCE, SimpleAdBadgeRenderer.DEFAULT_INSTANCE, SimpleAdBadgeRenderer.DEFAULT_INSTANCE, null, 164296548, FieldType.MESSAGE, SimpleAdBadgeRenderer.class);

    /**
     * Private so no instance is created.
     */
    private SimpleAdBadgeRendererOuterClass() {
    }
}
