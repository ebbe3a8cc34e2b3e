package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelBenefitsRenderer;

public final class UnpluggedCancelBenefitsRendererOuterClass {
    /**
     * Singular message extension of RendererMessage with tag 219842878. The tag is what serialized
     * messages carry, so keep it stable.
     */
    public static final ExtensionField unpluggedCancelBenefitsRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelBenefitsRenderer.defaultInstance, UnpluggedCancelBenefitsRenderer.defaultInstance, null, 219842878, FieldType.MESSAGE, UnpluggedCancelBenefitsRenderer.class);

    private UnpluggedCancelBenefitsRendererOuterClass() {
    }
}
