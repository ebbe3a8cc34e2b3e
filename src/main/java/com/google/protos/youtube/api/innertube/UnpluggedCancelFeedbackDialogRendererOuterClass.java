package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedCancelFeedbackDialogRenderer;
import unnamed.UnpluggedCancelFeedbackOptionRenderer;

public final class UnpluggedCancelFeedbackDialogRendererOuterClass {
    /**
     * The dialog and its option renderers are independent RendererMessage extensions, with tags
     * 142349960 and 142391083.
     */
    public static final ExtensionField unpluggedCancelFeedbackDialogRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackDialogRenderer.defaultInstance, UnpluggedCancelFeedbackDialogRenderer.defaultInstance, null, 142349960, FieldKind.MESSAGE, UnpluggedCancelFeedbackDialogRenderer.class);
    /**
     * Both tags must stay distinct and fixed, or stored messages decode into the wrong field.
     */
    public static final ExtensionField unpluggedCancelFeedbackOptionRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedCancelFeedbackOptionRenderer.defaultInstance, UnpluggedCancelFeedbackOptionRenderer.defaultInstance, null, 142391083, FieldKind.MESSAGE, UnpluggedCancelFeedbackOptionRenderer.class);

    private UnpluggedCancelFeedbackDialogRendererOuterClass() {
    }
}
