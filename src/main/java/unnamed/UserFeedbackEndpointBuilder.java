package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UserFeedbackEndpoint, seeded from its shared default instance.
 */
public final class UserFeedbackEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UserFeedbackEndpointBuilder() {
        super(UserFeedbackEndpoint.defaultInstance);
    }
}
