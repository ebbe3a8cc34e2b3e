package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelBenefitsItemRenderer;

public final class UnpluggedCancelBenefitsItemRendererOuterClass {
    /**
     * Tag 219842647 on RendererMessage must differ from the other cancel-benefit and
     * cancel-feedback tags and stay fixed once data exists.
     */
    public static final ExtensionField unpluggedCancelBenefitsItemRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelBenefitsItemRenderer.defaultInstance, UnpluggedCancelBenefitsItemRenderer.defaultInstance, null, 219842647, FieldKind.MESSAGE, UnpluggedCancelBenefitsItemRenderer.class);

    private UnpluggedCancelBenefitsItemRendererOuterClass() {
    }
}
