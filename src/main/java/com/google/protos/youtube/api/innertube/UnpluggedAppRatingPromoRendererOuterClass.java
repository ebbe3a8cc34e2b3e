package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.UnpluggedAppRatingConfirmDialogRenderer;
import unnamed.UnpluggedAppRatingOptionRenderer;

public final class UnpluggedAppRatingPromoRendererOuterClass {
    /**
     * Adds a singular message field to RendererMessage under tag 157487820. The tag identifies the
     * field on the wire, so it must stay fixed and unique among RendererMessage extensions.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedAppRatingOptionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedAppRatingOptionRenderer.defaultInstance, UnpluggedAppRatingOptionRenderer.defaultInstance, null, 157487820, FieldType.MESSAGE, UnpluggedAppRatingOptionRenderer.class);
    public static final GeneratedMessageLite.GeneratedExtension unpluggedAppRatingConfirmDialogRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedAppRatingConfirmDialogRenderer.defaultInstance, UnpluggedAppRatingConfirmDialogRenderer.defaultInstance, null, 157487821, FieldType.MESSAGE, UnpluggedAppRatingConfirmDialogRenderer.class);

    private UnpluggedAppRatingPromoRendererOuterClass() {
    }
}
