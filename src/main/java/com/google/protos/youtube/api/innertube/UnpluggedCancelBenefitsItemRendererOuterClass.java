package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelBenefitsItemRenderer;

public final class UnpluggedCancelBenefitsItemRendererOuterClass {
    /**
     * Tag 219842647 on RendererMessage must differ from the other cancel-benefit and
     * cancel-feedback tags and stay fixed once data exists.
     */
    public static final ExtensionField unpluggedCancelBenefitsItemRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelBenefitsItemRenderer.defaultInstance, UnpluggedCancelBenefitsItemRenderer.defaultInstance, null, 219842647, FieldType.MESSAGE, UnpluggedCancelBenefitsItemRenderer.class);

    private UnpluggedCancelBenefitsItemRendererOuterClass() {
    }
}
