package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedBadgedTextRenderer;

public final class UnpluggedBadgedTextRendererOuterClass {
    /**
     * Registered on RendererMessage under tag 345569787. That tag names the field on the wire and
     * must not change.
     */
    public static final ExtensionField unpluggedBadgedTextRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBadgedTextRenderer.defaultInstance, UnpluggedBadgedTextRenderer.defaultInstance, null, 345569787, FieldKind.MESSAGE, UnpluggedBadgedTextRenderer.class);

    private UnpluggedBadgedTextRendererOuterClass() {
    }
}
