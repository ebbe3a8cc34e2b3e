package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionField;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelFeedbackDetailActionItemRenderer;

public final class UnpluggedCancelFeedbackDetailActionItemRendererOuterClass {
    /**
     * Tag 219842956 must remain unique among RendererMessage extensions. Renumbering it silently
     * drops this renderer from already serialized payloads.
     */
    public static final ExtensionField unpluggedCancelFeedbackDetailActionItemRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackDetailActionItemRenderer.defaultInstance, UnpluggedCancelFeedbackDetailActionItemRenderer.defaultInstance, null, 219842956, FieldType.MESSAGE, UnpluggedCancelFeedbackDetailActionItemRenderer.class);

    private UnpluggedCancelFeedbackDetailActionItemRendererOuterClass() {
    }
}
