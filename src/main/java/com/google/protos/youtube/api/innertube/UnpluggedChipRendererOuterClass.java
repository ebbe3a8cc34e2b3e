/*
 * Holds the extension descriptor that maps field 173171611 of RendererMessage to an
 * UnpluggedChipRenderer message.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedChipRenderer;

public final class UnpluggedChipRendererOuterClass {
    /**
     * Add this to an ExtensionRegistryLite before parsing, or the payload is left among the
     * unknown fields.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedChipRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedChipRenderer.defaultInstance, UnpluggedChipRenderer.defaultInstance, null, 173171611, FieldType.MESSAGE, UnpluggedChipRenderer.class);

    private UnpluggedChipRendererOuterClass() {
    }
}
