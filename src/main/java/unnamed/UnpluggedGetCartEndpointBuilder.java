/*
 * Lets callers assemble an UnpluggedGetCartEndpoint with the lite builder API; all setting,
 * merging and building is inherited, and this class adds only the constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint;

/**
 * Builder for UnpluggedGetCartEndpointOuterClass.UnpluggedGetCartEndpoint, seeded from its shared default instance.
 */
public final class UnpluggedGetCartEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedGetCartEndpointBuilder() {
        // A new builder starts from the endpoint's default field values.
        super(UnpluggedGetCartEndpointOuterClass$UnpluggedGetCartEndpoint.defaultInstance);
    }
}
