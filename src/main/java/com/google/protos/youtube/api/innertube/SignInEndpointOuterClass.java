/*
 * Defines a singular message extension of Command that carries a SignInEndpoint at field number
 * 49706687. The null argument means there is no enum value map, since the field is a message.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.SignInEndpoint;

public final class SignInEndpointOuterClass {
    public static final GeneratedExtension signInEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, SignInEndpoint.DEFAULT_INSTANCE, SignInEndpoint.DEFAULT_INSTANCE, null, 49706687, FieldType.MESSAGE, SignInEndpoint.class);

    private SignInEndpointOuterClass() {
    }
}
