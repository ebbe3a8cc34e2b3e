package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelFeedbackDetailActionItemRenderer;

public final class UnpluggedCancelFeedbackDetailActionItemRendererOuterClass {
    /**
     * Tag 219842956 must remain unique among RendererMessage extensions. Renumbering it silently
     * drops this renderer from already serialized payloads.
     */
    public static final ExtensionField unpluggedCancelFeedbackDetailActionItemRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackDetailActionItemRenderer.defaultInstance, UnpluggedCancelFeedbackDetailActionItemRenderer.defaultInstance, null, 219842956, FieldKind.MESSAGE, UnpluggedCancelFeedbackDetailActionItemRenderer.class);

    private UnpluggedCancelFeedbackDetailActionItemRendererOuterClass() {
    }
}
