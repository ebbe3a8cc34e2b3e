/*
 * Protobuf builder for TokenList messages, seeded with TokenList's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TokenListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TokenListBuilder() {
        super(TokenList.DEFAULT_INSTANCE);
    }
}
