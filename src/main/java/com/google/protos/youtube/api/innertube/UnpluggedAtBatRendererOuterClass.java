package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedAtBatRenderer;

public final class UnpluggedAtBatRendererOuterClass {
    /**
     * Tag 196264004 on RendererMessage is wire format. Renumbering it stops existing payloads from
     * parsing into this field.
     */
    public static final ExtensionField unpluggedAtBatRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedAtBatRenderer.defaultInstance, UnpluggedAtBatRenderer.defaultInstance, null, 196264004, FieldType.MESSAGE, UnpluggedAtBatRenderer.class);

    private UnpluggedAtBatRendererOuterClass() {
    }
}
