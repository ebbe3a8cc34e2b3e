/*
 * Defines two extensions on RendererMessage, one carrying a Blob under field 129048258 and one
 * carrying an EventInfo under field 96222944, both built once when the class loads.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.RendererMessage;
import unnamed.Blob;
import unnamed.EventInfo;

public final class UnpluggedBadgeRenderers {
    public static final GeneratedMessageLite.GeneratedExtension unpluggedIconBadgeRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Blob.defaultInstance, Blob.defaultInstance, null, 129048258, FieldType.MESSAGE, Blob.class);
    /**
     * The two field numbers differ, so both payloads can sit on the same renderer message without
     * colliding.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedTextBadgeRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, EventInfo.defaultInstance, EventInfo.defaultInstance, null, 96222944, FieldType.MESSAGE, EventInfo.class);

    private UnpluggedBadgeRenderers() {
    }
}
