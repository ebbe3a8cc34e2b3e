/*
 * Supplies two singular RendererMessage extensions: UnpluggedCancelFeedbackDialogRenderer at field
 * 142349960 and UnpluggedCancelFeedbackOptionRenderer at field 142391083. A renderer message holds
 * at most one of each.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelFeedbackDialogRenderer;
import unnamed.UnpluggedCancelFeedbackOptionRenderer;

public final class UnpluggedCancelFeedbackDialogRendererOuterClass {
    public static final GeneratedMessageLite.GeneratedExtension unpluggedCancelFeedbackDialogRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackDialogRenderer.defaultInstance, UnpluggedCancelFeedbackDialogRenderer.defaultInstance, null, 142349960, FieldType.MESSAGE, UnpluggedCancelFeedbackDialogRenderer.class);
    /**
     * The two fields are independent, so a RendererMessage may carry both, either or neither, and
     * any field that is unset reads back as its type's default instance.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedCancelFeedbackOptionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackOptionRenderer.defaultInstance, UnpluggedCancelFeedbackOptionRenderer.defaultInstance, null, 142391083, FieldType.MESSAGE, UnpluggedCancelFeedbackOptionRenderer.class);

    private UnpluggedCancelFeedbackDialogRendererOuterClass() {
    }
}
