package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedBadgedTextRenderer;

public final class UnpluggedBadgedTextRendererOuterClass {
    /**
     * Registered on RendererMessage under tag 345569787. That tag names the field on the wire and
     * must not change.
     */
    public static final ExtensionField unpluggedBadgedTextRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBadgedTextRenderer.defaultInstance, UnpluggedBadgedTextRenderer.defaultInstance, null, 345569787, FieldType.MESSAGE, UnpluggedBadgedTextRenderer.class);

    private UnpluggedBadgedTextRendererOuterClass() {
    }
}
