package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedAppRatingConfirmDialogRenderer;
import unnamed.UnpluggedAppRatingOptionRenderer;

public final class UnpluggedAppRatingPromoRendererOuterClass {
    /**
     * Adds a singular message field to RendererMessage under tag 157487820. The tag identifies the
     * field on the wire, so it must stay fixed and unique among RendererMessage extensions.
     */
    public static final ExtensionField unpluggedAppRatingOptionRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedAppRatingOptionRenderer.defaultInstance, UnpluggedAppRatingOptionRenderer.defaultInstance, null, 157487820, FieldKind.MESSAGE, UnpluggedAppRatingOptionRenderer.class);
    public static final ExtensionField unpluggedAppRatingConfirmDialogRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedAppRatingConfirmDialogRenderer.defaultInstance, UnpluggedAppRatingConfirmDialogRenderer.defaultInstance, null, 157487821, FieldKind.MESSAGE, UnpluggedAppRatingConfirmDialogRenderer.class);

    private UnpluggedAppRatingPromoRendererOuterClass() {
    }
}
