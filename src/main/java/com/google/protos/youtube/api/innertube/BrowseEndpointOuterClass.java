package com.google.protos.youtube.api.innertube;

import unnamed.BrowseEndpoint;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.MessageBase;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionRegistry;

public final class BrowseEndpointOuterClass {
    public static final GeneratedExtension browseEndpoint;

    static {
        // Built once when this class first loads, and shared through the final static field.
        browseEndpoint = MessageBase.newSingularGeneratedExtension(ExtensionRegistry.DEFAULT_INSTANCE, BrowseEndpoint.DEFAULT_INSTANCE, BrowseEndpoint.DEFAULT_INSTANCE, null, 48687626, FieldType.MESSAGE, BrowseEndpoint.class);
    }

    private BrowseEndpointOuterClass() {
    }
}
