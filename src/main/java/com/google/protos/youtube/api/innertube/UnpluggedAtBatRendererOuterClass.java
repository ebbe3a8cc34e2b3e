/*
 * Registers one extension that lets a RendererMessage carry a Record3 message under field number
 * 196264004; reading it when it is absent gives Record3's default instance.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.RendererMessage;
import unnamed.Record3;

public final class UnpluggedAtBatRendererOuterClass {
    public static final GeneratedExtension unpluggedAtBatRenderer = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Record3.defaultInstance, Record3.defaultInstance, null, 196264004, FieldType.MESSAGE, Record3.class);

    /**
     * Holds only static state and is never instantiated.
     */
    private UnpluggedAtBatRendererOuterClass() {
    }
}
