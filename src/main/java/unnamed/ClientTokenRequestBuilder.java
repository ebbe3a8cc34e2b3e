/*
 * Creates a protobuf-lite builder for ClientTokenRequest messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ClientTokenRequestBuilder extends Builder implements MessageLiteOrBuilder
{
    public ClientTokenRequestBuilder() {
        super(ClientTokenRequest.DEFAULT_INSTANCE);
    }
}
