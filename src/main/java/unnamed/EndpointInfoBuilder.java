/*
 * Gives EndpointInfo2 messages a builder that starts from EndpointInfo2's shared default instance,
 * so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EndpointInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EndpointInfoBuilder() {
        super(EndpointInfo2.DEFAULT_INSTANCE);
    }
}
