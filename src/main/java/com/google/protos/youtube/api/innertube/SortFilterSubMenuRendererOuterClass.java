/*
 * Declares a singular message extension on Renderer holding a SortFilterSubMenuRenderer at field
 * number 76818770.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.Renderer;
import unnamed.SortFilterSubMenuRenderer;

public final class SortFilterSubMenuRendererOuterClass {
    /**
     * The default instance is passed twice: once as the value returned when the field is absent,
     * and once as the prototype used to parse it.
     */
    public static final GeneratedExtension sortFilterSubMenuRenderer = GeneratedMessageLite.newSingularGeneratedExtension(Renderer.DEFAULT_INSTANCE, SortFilterSubMenuRenderer.DEFAULT_INSTANCE, SortFilterSubMenuRenderer.DEFAULT_INSTANCE, null, 76818770, FieldType.MESSAGE, SortFilterSubMenuRenderer.class);

    private SortFilterSubMenuRendererOuterClass() {
    }
}
