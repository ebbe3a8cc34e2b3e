package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.UnpluggedUpsellSectionRenderer;

public final class UnpluggedUpsellSectionRendererOuterClass {
    /**
     * Extends RendererMessage with field 339306897; the number must match what the other side
     * encodes.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedUpsellSectionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUpsellSectionRenderer.defaultInstance, UnpluggedUpsellSectionRenderer.defaultInstance, null, 339306897, WireFormat.FieldType.MESSAGE, UnpluggedUpsellSectionRenderer.class);

    /**
     * Holder only.
     */
    private UnpluggedUpsellSectionRendererOuterClass() {
    }
}
