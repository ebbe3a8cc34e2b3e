package com.google.protos.youtube.api.innertube;

import unnamed.ApplicationHelpEndpoint;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.MessageBase;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionRegistry;

public final class ApplicationHelpEndpointOuterClass {
    public static final GeneratedExtension applicationHelpEndpoint;

    static {
        // Tag 79216710 identifies this extension on the wire. Changing it stops reading data
        // written with the old tag.
        applicationHelpEndpoint = MessageBase.newSingularGeneratedExtension(ExtensionRegistry.DEFAULT_INSTANCE, ApplicationHelpEndpoint.DEFAULT_INSTANCE, ApplicationHelpEndpoint.DEFAULT_INSTANCE, null, 79216710, FieldType.MESSAGE, ApplicationHelpEndpoint.class);
    }

    private ApplicationHelpEndpointOuterClass() {
    }
}
