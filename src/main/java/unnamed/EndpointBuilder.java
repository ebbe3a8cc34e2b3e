/*
 * Builder that Endpoint.dynamicMethod returns for ordinal 4, seeded with
 * Endpoint.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EndpointBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public EndpointBuilder() {
        super(Endpoint.DEFAULT_INSTANCE);
    }
}
