/*
 * Builder for Token4 messages, started from Token4's shared default instance; Token4 creates one
 * on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TokenBuilder2() {
        super(Token4.DEFAULT_INSTANCE);
    }
}
