/*
 * Attaches a UserFeedbackEndpoint message to Command as singular extension field 72579984.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.UserFeedbackEndpoint;

public final class UserFeedbackEndpointOuterClass {
    /**
     * Reading it from a Command that lacks the field returns UserFeedbackEndpoint.defaultInstance;
     * null marks no enum mapping, since the value is a message.
     */
    public static final GeneratedMessageLite.GeneratedExtension userFeedbackEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, UserFeedbackEndpoint.defaultInstance, UserFeedbackEndpoint.defaultInstance, null, 72579984, WireFormat.FieldType.MESSAGE, UserFeedbackEndpoint.class);

    private UserFeedbackEndpointOuterClass() {
    }
}
