/*
 * Declares extension 61554017 on RendererMessage, whose value is one VideoAdRenderer message.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RendererMessage;
import unnamed.VideoAdRenderer;

public final class VideoAdRendererOuterClass {
    /**
     * Default and prototype are both VideoAdRenderer.defaultInstance, so an absent extension reads
     * as that empty message.
     */
    public static final GeneratedMessageLite.GeneratedExtension videoAdRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, VideoAdRenderer.defaultInstance, VideoAdRenderer.defaultInstance, null, 61554017, WireFormat.FieldType.MESSAGE, VideoAdRenderer.class);

    private VideoAdRendererOuterClass() {
    }
}
