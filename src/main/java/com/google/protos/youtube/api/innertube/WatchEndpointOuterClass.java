package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.WatchEndpoint;

public final class WatchEndpointOuterClass {
    /**
     * WatchEndpoint rides on EndpointMessage as field 48687757; absent, it reads as
     * WatchEndpoint's default instance.
     */
    public static final GeneratedMessageLite.GeneratedExtension watchEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, WatchEndpoint.defaultInstance, WatchEndpoint.defaultInstance, null, 48687757, WireFormat.FieldType.MESSAGE, WatchEndpoint.class);

    private WatchEndpointOuterClass() {
    }
}
