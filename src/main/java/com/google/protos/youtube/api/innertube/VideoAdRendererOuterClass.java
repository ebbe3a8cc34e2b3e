package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.RendererMessage;
import unnamed.VideoAdRenderer;

public final class VideoAdRendererOuterClass {
    /**
     * Message-typed RendererMessage extension 61554017; renumbering it makes existing
     * VideoAdRenderer payloads unreadable through this descriptor.
     */
    public static final apbd videoAdRenderer = apbf.newSingularGeneratedExtension(RendererMessage.defaultInstance, VideoAdRenderer.defaultInstance, VideoAdRenderer.defaultInstance, null, 61554017, apel.MESSAGE, VideoAdRenderer.class);

    private VideoAdRendererOuterClass() {
    }
}
