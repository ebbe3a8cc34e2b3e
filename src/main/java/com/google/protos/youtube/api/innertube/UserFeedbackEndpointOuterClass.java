package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.EndpointMessage;
import unnamed.UserFeedbackEndpoint;

public final class UserFeedbackEndpointOuterClass {
    /**
     * EndpointMessage extension 72579984 carries a message, so the enum value map argument is
     * null.
     */
    public static final apbd userFeedbackEndpoint = apbf.newSingularGeneratedExtension(EndpointMessage.defaultInstance, UserFeedbackEndpoint.defaultInstance, UserFeedbackEndpoint.defaultInstance, null, 72579984, apel.MESSAGE, UserFeedbackEndpoint.class);

    private UserFeedbackEndpointOuterClass() {
    }
}
