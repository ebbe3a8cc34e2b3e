/*
 * Declares extension 49679253 on Command, carrying one UrlEndpoint message.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.UrlEndpoint;

public final class UrlEndpointOuterClass {
    /**
     * A Command without this extension yields UrlEndpoint.defaultInstance when read, not null.
     */
    public static final GeneratedMessageLite.GeneratedExtension urlEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, UrlEndpoint.defaultInstance, UrlEndpoint.defaultInstance, null, 49679253, WireFormat.FieldType.MESSAGE, UrlEndpoint.class);

    /**
     * Private, so there are no instances; only the static field is used.
     */
    private UrlEndpointOuterClass() {
    }
}
