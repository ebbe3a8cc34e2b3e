package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedCompactVideoVersionRenderer;

public final class UnpluggedCompactVideoVersionRendererOuterClass {
    /**
     * Extends RendererMessage with a singular message field at tag 173480988. The tag must stay
     * unique and unchanged.
     */
    public static final ExtensionField unpluggedCompactVideoVersionRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCompactVideoVersionRenderer.defaultInstance, UnpluggedCompactVideoVersionRenderer.defaultInstance, null, 173480988, FieldKind.MESSAGE, UnpluggedCompactVideoVersionRenderer.class);

    /**
     * Holder for the static extension only, so it is never instantiated.
     */
    private UnpluggedCompactVideoVersionRendererOuterClass() {
    }
}
