package com.google.protos.youtube.api.innertube;

import unnamed.ApplicationSettingsEndpoint;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import unnamed.MessageBase;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.ExtensionRegistry;

public final class ApplicationSettingsEndpointOuterClass {
    public static final GeneratedExtension applicationSettingsEndpoint;

    static {
        // The enum map is null because the field type is MESSAGE. The value is a single
        // ApplicationSettingsEndpoint, not a repeated list.
        applicationSettingsEndpoint = MessageBase.newSingularGeneratedExtension(ExtensionRegistry.DEFAULT_INSTANCE, ApplicationSettingsEndpoint.DEFAULT_INSTANCE, ApplicationSettingsEndpoint.DEFAULT_INSTANCE, null, 50078082, FieldType.MESSAGE, ApplicationSettingsEndpoint.class);
    }

    private ApplicationSettingsEndpointOuterClass() {
    }
}
