/*
 * Declares two singular extensions of RendererMessage, so a renderer message can carry a
 * ChannelOptions payload under field 157487820 or a SessionOptions payload under 157487821.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import unnamed.ChannelOptions;
import unnamed.RendererMessage;
import unnamed.SessionOptions;

public final class UnpluggedAppRatingPromoRendererOuterClass {
    public static final GeneratedMessageLite.GeneratedExtension unpluggedAppRatingOptionRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ChannelOptions.defaultInstance, ChannelOptions.defaultInstance, null, 157487820, FieldType.MESSAGE, ChannelOptions.class);
    /**
     * The SessionOptions default instance serves as both default value and message type, so
     * reading this extension when it is unset yields that empty message rather than null.
     */
    public static final GeneratedMessageLite.GeneratedExtension unpluggedAppRatingConfirmDialogRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, SessionOptions.defaultInstance, SessionOptions.defaultInstance, null, 157487821, FieldType.MESSAGE, SessionOptions.class);

    private UnpluggedAppRatingPromoRendererOuterClass() {
    }
}
