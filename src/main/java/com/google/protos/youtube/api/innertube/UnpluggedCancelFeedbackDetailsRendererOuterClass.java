/*
 * Registers an extension of RendererMessage whose value is an
 * UnpluggedCancelFeedbackDetailsRenderer message, stored under field number 219843012.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelFeedbackDetailsRenderer;

public final class UnpluggedCancelFeedbackDetailsRendererOuterClass {
    /**
     * Created once when the class loads and then shared; the descriptor holds no per-message
     * state, so this single instance serves every RendererMessage.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedCancelFeedbackDetailsRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackDetailsRenderer.defaultInstance, UnpluggedCancelFeedbackDetailsRenderer.defaultInstance, null, 219843012, FieldType.MESSAGE, UnpluggedCancelFeedbackDetailsRenderer.class);

    private UnpluggedCancelFeedbackDetailsRendererOuterClass() {
    }
}
