/*
 * Gives callers a protobuf lite builder for the get-cart endpoint message, with only the inherited
 * builder methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcGetCartEndpoint$YPCGetCartEndpoint;

/**
 * Builder for YpcGetCartEndpoint.YPCGetCartEndpoint, seeded from its shared default instance.
 */
public final class YpcGetCartEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public YpcGetCartEndpointBuilder() {
        // Writes go to a copy made on first change, never to the shared default.
        super(YpcGetCartEndpoint$YPCGetCartEndpoint.defaultInstance);
    }
}
