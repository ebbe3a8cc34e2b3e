package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedCompactVideoVersionRenderer;

public final class UnpluggedCompactVideoVersionRendererOuterClass {
    /**
     * Extends RendererMessage with a singular message field at tag 173480988. The tag must stay
     * unique and unchanged.
     */
    public static final ExtensionField unpluggedCompactVideoVersionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCompactVideoVersionRenderer.defaultInstance, UnpluggedCompactVideoVersionRenderer.defaultInstance, null, 173480988, FieldType.MESSAGE, UnpluggedCompactVideoVersionRenderer.class);

    /**
     * Holder for the static extension only, so it is never instantiated.
     */
    private UnpluggedCompactVideoVersionRendererOuterClass() {
    }
}
