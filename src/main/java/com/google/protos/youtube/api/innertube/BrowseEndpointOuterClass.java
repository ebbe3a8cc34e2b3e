/*
 * Declares one extension that carries a BrowseEndpoint message inside a Command message as field
 * 48687626. It is built once during class initialization.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.BrowseEndpoint;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class BrowseEndpointOuterClass {
    public static final GeneratedExtension browseEndpoint;

    static {
        // An absent field reads back as BrowseEndpoint.DEFAULT_INSTANCE, never null.
        browseEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, BrowseEndpoint.DEFAULT_INSTANCE, BrowseEndpoint.DEFAULT_INSTANCE, null, 48687626, FieldType.MESSAGE, BrowseEndpoint.class);
    }

    private BrowseEndpointOuterClass() {
    }
}
