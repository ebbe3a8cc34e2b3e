/*
 * Registers one extension that stores an ApplicationSettingsEndpoint message in a Command message
 * under field 50078082. It is a singular message field, so a Command holds at most one such value.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ApplicationSettingsEndpoint;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class ApplicationSettingsEndpointOuterClass {
    public static final GeneratedExtension applicationSettingsEndpoint;

    static {
        // Reading the field when it is absent yields ApplicationSettingsEndpoint.DEFAULT_INSTANCE,
        // which is passed here as the second argument.
        applicationSettingsEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, ApplicationSettingsEndpoint.DEFAULT_INSTANCE, ApplicationSettingsEndpoint.DEFAULT_INSTANCE, null, 50078082, FieldType.MESSAGE, ApplicationSettingsEndpoint.class);
    }

    private ApplicationSettingsEndpointOuterClass() {
    }
}
