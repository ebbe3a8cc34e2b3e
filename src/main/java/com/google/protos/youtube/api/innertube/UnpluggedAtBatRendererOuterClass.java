package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedAtBatRenderer;

public final class UnpluggedAtBatRendererOuterClass {
    /**
     * Tag 196264004 on RendererMessage is wire format. Renumbering it stops existing payloads from
     * parsing into this field.
     */
    public static final ExtensionField unpluggedAtBatRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedAtBatRenderer.defaultInstance, UnpluggedAtBatRenderer.defaultInstance, null, 196264004, FieldKind.MESSAGE, UnpluggedAtBatRenderer.class);

    private UnpluggedAtBatRendererOuterClass() {
    }
}
