package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ApplicationHelpEndpoint, seeded from its shared default instance.
 */
public final class ApplicationHelpEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ApplicationHelpEndpointBuilder() {
        super(ApplicationHelpEndpoint.DEFAULT_INSTANCE);
    }
}
