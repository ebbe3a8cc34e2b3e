/*
 * Exposes a single descriptor that attaches an UnpluggedBasePackageDetailedActionRenderer message
 * to RendererMessage under field number 185935414.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedBasePackageDetailedActionRenderer;

public final class UnpluggedBasePackageDetailedActionRendererOuterClass {
    /**
     * The null argument is the enum lookup, which is not needed because the field type is MESSAGE;
     * the class argument tells getExtension which type to return.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedBasePackageDetailedActionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBasePackageDetailedActionRenderer.defaultInstance, UnpluggedBasePackageDetailedActionRenderer.defaultInstance, null, 185935414, FieldType.MESSAGE, UnpluggedBasePackageDetailedActionRenderer.class);

    private UnpluggedBasePackageDetailedActionRendererOuterClass() {
    }
}
