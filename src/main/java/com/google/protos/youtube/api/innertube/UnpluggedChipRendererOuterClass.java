package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedChipRenderer;

public final class UnpluggedChipRendererOuterClass {
    /**
     * Tag 173171611 on RendererMessage is wire format. Changing it breaks parsing of existing
     * data.
     */
    public static final ExtensionField unpluggedChipRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedChipRenderer.defaultInstance, UnpluggedChipRenderer.defaultInstance, null, 173171611, FieldKind.MESSAGE, UnpluggedChipRenderer.class);

    private UnpluggedChipRendererOuterClass() {
    }
}
