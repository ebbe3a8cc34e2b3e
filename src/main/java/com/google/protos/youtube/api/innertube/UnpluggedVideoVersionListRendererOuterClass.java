package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.RendererMessage;
import unnamed.UnpluggedVideoVersionListRenderer;

public final class UnpluggedVideoVersionListRendererOuterClass {
    /**
     * Singular, not repeated: one UnpluggedVideoVersionListRenderer per RendererMessage, stored
     * under field number 173601832.
     */
    public static final apbd unpluggedVideoVersionListRenderer = apbf.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedVideoVersionListRenderer.defaultInstance, UnpluggedVideoVersionListRenderer.defaultInstance, null, 173601832, apel.MESSAGE, UnpluggedVideoVersionListRenderer.class);

    /**
     * Holder only; never instantiated.
     */
    private UnpluggedVideoVersionListRendererOuterClass() {
    }
}
