/*
 * Declares the extension through which a RendererMessage holds a LoadRequest2 message at field
 * 219842647.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.LoadRequest2;

public final class UnpluggedCancelBenefitsItemRendererOuterClass {
    /**
     * Singular, so a RendererMessage holds at most one LoadRequest2 here, and setting it again on
     * a builder replaces the previous value.
     */
    public static final GeneratedExtension unpluggedCancelBenefitsItemRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, LoadRequest2.DEFAULT_INSTANCE, LoadRequest2.DEFAULT_INSTANCE, null, 219842647, FieldType.MESSAGE, LoadRequest2.class);

    private UnpluggedCancelBenefitsItemRendererOuterClass() {
    }
}
