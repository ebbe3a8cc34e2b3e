/*
 * Builds assistant signal service endpoint messages through the protobuf lite builder base, which
 * takes the message's default instance as its prototype.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint;

/**
 * Builder for AssistantSignalServiceEndpointOuterClass.AssistantSignalServiceEndpoint, seeded from its shared default instance.
 */
public final class AssistantSignalServiceEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AssistantSignalServiceEndpointBuilder() {
        // No field is set here, so building before any change yields a message equal to that
        // default.
        super(AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.DEFAULT_INSTANCE);
    }
}
