/*
 * Adds one singular extension to RendererMessage whose payload is an UnpluggedBellFollowEntityList
 * message at field 345569787.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.UnpluggedBellFollowEntityList;

public final class UnpluggedBadgedTextRendererOuterClass {
    /**
     * DEFAULT_INSTANCE is passed as both the default value and the message type, so an unset field
     * reads back as the empty list message, not null.
     */
    public static final GeneratedExtension unpluggedBadgedTextRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, UnpluggedBellFollowEntityList.DEFAULT_INSTANCE, UnpluggedBellFollowEntityList.DEFAULT_INSTANCE, null, 345569787, FieldType.MESSAGE, UnpluggedBellFollowEntityList.class);

    private UnpluggedBadgedTextRendererOuterClass() {
    }
}
