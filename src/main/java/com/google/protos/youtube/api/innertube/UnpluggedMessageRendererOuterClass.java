/*
 * Holds one message-typed extension that lets an UnpluggedMessageRenderer be attached to a
 * RendererMessage under field number 238525261.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.UnpluggedMessageRenderer;
import unnamed.RendererMessage;

public final class UnpluggedMessageRendererOuterClass {
    /**
     * Singular message-typed extension of RendererMessage at field 238525261; unset
     * reads yield UnpluggedMessageRenderer.defaultInstance.
     */
    public static final GeneratedExtension unpluggedMessageRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedMessageRenderer.defaultInstance, UnpluggedMessageRenderer.defaultInstance, null, 238525261, FieldType.MESSAGE, UnpluggedMessageRenderer.class);

    /**
     * Private and empty, so the class is never instantiated and only serves as a home for its
     * static extension field.
     */
    private UnpluggedMessageRendererOuterClass() {
    }
}
