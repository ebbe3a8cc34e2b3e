/*
 * Defines one RendererMessage extension that carries a ClickTarget message at field number
 * 219842956.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.ClickTarget;

public final class UnpluggedCancelFeedbackDetailActionItemRendererOuterClass {
    /**
     * FieldType.MESSAGE makes the value length-delimited on the wire, encoded under tag 219842956
     * with wire type 2.
     */
    public static final GeneratedExtension unpluggedCancelFeedbackDetailActionItemRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ClickTarget.DEFAULT_INSTANCE, ClickTarget.DEFAULT_INSTANCE, null, 219842956, FieldType.MESSAGE, ClickTarget.class);

    private UnpluggedCancelFeedbackDetailActionItemRendererOuterClass() {
    }
}
