package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedBasePackageDetailedActionRenderer;

public final class UnpluggedBasePackageDetailedActionRendererOuterClass {
    /**
     * Attaches this renderer to RendererMessage as a singular message field with tag 185935414.
     * Changing the tag breaks reading existing data.
     */
    public static final ExtensionField unpluggedBasePackageDetailedActionRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBasePackageDetailedActionRenderer.defaultInstance, UnpluggedBasePackageDetailedActionRenderer.defaultInstance, null, 185935414, FieldKind.MESSAGE, UnpluggedBasePackageDetailedActionRenderer.class);

    /**
     * Only holds the static extension field, so it is never instantiated.
     */
    private UnpluggedBasePackageDetailedActionRendererOuterClass() {
    }
}
