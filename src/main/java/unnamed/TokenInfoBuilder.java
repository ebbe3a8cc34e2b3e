/*
 * Builder for TokenInfo messages, starting from the registered default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenInfoBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TokenInfoBuilder() {
        super(TokenInfo.DEFAULT_INSTANCE);
    }
}
