/*
 * Declares the ypcUpgradeDialogRenderer protobuf extension, which lets a RendererMessage carry a
 * YpcUpgradeDialogRenderer; the class holds only this static field and a private constructor.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.YpcUpgradeDialogRenderer;

public final class YpcUpgradeDialogRendererOuterClass {
    /**
     * 117777143 is the extension's field number on RendererMessage, and FieldType.MESSAGE makes it
     * one nested message, so no enum map is passed.
     */
    public static final GeneratedExtension ypcUpgradeDialogRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, YpcUpgradeDialogRenderer.DEFAULT_INSTANCE, YpcUpgradeDialogRenderer.DEFAULT_INSTANCE, null, 117777143, FieldType.MESSAGE, YpcUpgradeDialogRenderer.class);

    private YpcUpgradeDialogRendererOuterClass() {
    }
}
