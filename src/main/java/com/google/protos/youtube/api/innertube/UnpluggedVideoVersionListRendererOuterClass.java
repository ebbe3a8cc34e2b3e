package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.UnpluggedVideoVersionListRenderer;

public final class UnpluggedVideoVersionListRendererOuterClass {
    /**
     * Singular, not repeated: one UnpluggedVideoVersionListRenderer per RendererMessage, stored
     * under field number 173601832.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedVideoVersionListRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedVideoVersionListRenderer.defaultInstance, UnpluggedVideoVersionListRenderer.defaultInstance, null, 173601832, WireFormat.FieldType.MESSAGE, UnpluggedVideoVersionListRenderer.class);

    /**
     * Holder only; never instantiated.
     */
    private UnpluggedVideoVersionListRendererOuterClass() {
    }
}
