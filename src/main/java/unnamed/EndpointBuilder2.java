/*
 * Protobuf-lite builder that starts from ClientEndpointData's default instance, which
 * ClientEndpointData's dynamicMethod returns on builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EndpointBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EndpointBuilder2() {
        super(ClientEndpointData.DEFAULT_INSTANCE);
    }
}
