package com.google.protos.youtube.api.innertube;

import unnamed.MessageExtension;
import unnamed.MessageBase;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.YpcUpgradeDialogRenderer;

public final class YpcUpgradeDialogRendererOuterClass {
    /**
     * Registers YpcUpgradeDialogRenderer as a singular message extension of RendererMessage under
     * field number 117777143, defaulting to its default instance.
     */
    public static final MessageExtension ypcUpgradeDialogRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.DEFAULT_INSTANCE, YpcUpgradeDialogRenderer.DEFAULT_INSTANCE, YpcUpgradeDialogRenderer.DEFAULT_INSTANCE, null, 117777143, FieldType.MESSAGE, YpcUpgradeDialogRenderer.class);

    private YpcUpgradeDialogRendererOuterClass() {
    }
}
