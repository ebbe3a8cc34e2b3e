package com.google.protos.youtube.api.innertube;

import unnamed.FieldKind;
import unnamed.LiteMessage;
import unnamed.MessageExtension;
import unnamed.UnpluggedMessageRenderer;
import unnamed.UnpluggedRendererExtendee;

public final class UnpluggedMessageRendererOuterClass {
    /**
     * Singular message-typed extension of UnpluggedRendererExtendee at field 238525261; unset
     * reads yield UnpluggedMessageRenderer.defaultInstance.
     */
    public static final MessageExtension unpluggedMessageRenderer = LiteMessage.newSingularGeneratedExtension(UnpluggedRendererExtendee.defaultInstance, UnpluggedMessageRenderer.defaultInstance, UnpluggedMessageRenderer.defaultInstance, null, 238525261, FieldKind.MESSAGE, UnpluggedMessageRenderer.class);

    private UnpluggedMessageRendererOuterClass() {
    }
}
