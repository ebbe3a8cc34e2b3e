/*
 * Declares one extension that carries an ApplicationHelpEndpoint message inside a Command message
 * as field 79216710. The extension is built once, when the class is first initialized.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ApplicationHelpEndpoint;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class ApplicationHelpEndpointOuterClass {
    public static final GeneratedExtension applicationHelpEndpoint;

    static {
        applicationHelpEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, ApplicationHelpEndpoint.DEFAULT_INSTANCE, ApplicationHelpEndpoint.DEFAULT_INSTANCE, null, 79216710, FieldType.MESSAGE, ApplicationHelpEndpoint.class);
    }

    /**
     * Private, so the class only serves its static extension field.
     */
    private ApplicationHelpEndpointOuterClass() {
    }
}
