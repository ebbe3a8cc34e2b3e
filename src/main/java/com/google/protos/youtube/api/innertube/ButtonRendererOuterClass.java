package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ButtonRenderer;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererExtensionRegistry;

public final class ButtonRendererOuterClass {
    public static final GeneratedExtension buttonRenderer;

    static {
        // When the field is absent, reading this extension returns ButtonRenderer.DEFAULT_INSTANCE
        // rather than null.
        buttonRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererExtensionRegistry.DEFAULT_INSTANCE, ButtonRenderer.DEFAULT_INSTANCE, ButtonRenderer.DEFAULT_INSTANCE, null, 65153809, FieldType.MESSAGE, ButtonRenderer.class);
    }

    private ButtonRendererOuterClass() {
    }
}
