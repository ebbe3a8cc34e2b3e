/*
 * Creates a protobuf-lite builder for TokenRequest messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TokenRequestBuilder extends Builder implements MessageLiteOrBuilder
{
    public TokenRequestBuilder() {
        super(TokenRequest.DEFAULT_INSTANCE);
    }
}
