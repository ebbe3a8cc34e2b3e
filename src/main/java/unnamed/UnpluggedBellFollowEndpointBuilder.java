/*
 * Protobuf-lite builder for the bell follow endpoint message; it has no members of its own, so all
 * work goes through the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint;

/**
 * Builder for UnpluggedBellFollowEndpointOuterClass.UnpluggedBellFollowEndpoint, seeded from its shared default instance.
 */
public final class UnpluggedBellFollowEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedBellFollowEndpointBuilder() {
        // Referencing the static field runs the message class's initializer first.
        super(UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint.defaultInstance);
    }
}
