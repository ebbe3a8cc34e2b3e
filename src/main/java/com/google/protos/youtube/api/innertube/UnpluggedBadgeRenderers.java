package com.google.protos.youtube.api.innertube;

import unnamed.ExtensionField;
import unnamed.MessageBase;
import unnamed.FieldKind;
import unnamed.RendererMessage;
import unnamed.UnpluggedIconBadgeRenderer;
import unnamed.UnpluggedTextBadgeRenderer;

public final class UnpluggedBadgeRenderers {
    /**
     * Icon and text badges are two separate RendererMessage extensions, so their tags must differ.
     * This one uses 129048258.
     */
    public static final ExtensionField unpluggedIconBadgeRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedIconBadgeRenderer.defaultInstance, UnpluggedIconBadgeRenderer.defaultInstance, null, 129048258, FieldKind.MESSAGE, UnpluggedIconBadgeRenderer.class);
    /**
     * Tag 96222944 must stay fixed, because serialized messages carry it.
     */
    public static final ExtensionField unpluggedTextBadgeRenderer = MessageBase.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedTextBadgeRenderer.defaultInstance, UnpluggedTextBadgeRenderer.defaultInstance, null, 96222944, FieldKind.MESSAGE, UnpluggedTextBadgeRenderer.class);

    private UnpluggedBadgeRenderers() {
    }
}
