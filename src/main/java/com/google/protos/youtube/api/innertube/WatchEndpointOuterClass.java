/*
 * Declares extension 48687757 on Command, whose single message value is a CommandDocument.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.CommandDocument;

public final class WatchEndpointOuterClass {
    /**
     * An unset extension reads back as CommandDocument.defaultInstance; the class holds only this
     * static field.
     */
    public static final GeneratedMessageLite.GeneratedExtension watchEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, CommandDocument.defaultInstance, CommandDocument.defaultInstance, null, 48687757, WireFormat.FieldType.MESSAGE, CommandDocument.class);

    private WatchEndpointOuterClass() {
    }
}
