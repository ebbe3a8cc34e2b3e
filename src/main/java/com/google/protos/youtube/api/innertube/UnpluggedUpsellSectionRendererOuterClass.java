package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.RendererMessage;
import unnamed.UnpluggedUpsellSectionRenderer;

public final class UnpluggedUpsellSectionRendererOuterClass {
    /**
     * Extends RendererMessage with field 339306897; the number must match what the other side
     * encodes.
     */
    public static final apbd unpluggedUpsellSectionRenderer = apbf.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedUpsellSectionRenderer.defaultInstance, UnpluggedUpsellSectionRenderer.defaultInstance, null, 339306897, apel.MESSAGE, UnpluggedUpsellSectionRenderer.class);

    /**
     * Holder only.
     */
    private UnpluggedUpsellSectionRendererOuterClass() {
    }
}
