/*
 * Supplies the builder that TokenMessage3's dynamicMethod returns, started from TokenMessage3's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenMessageBuilder3 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TokenMessageBuilder3() {
        super(TokenMessage3.DEFAULT_INSTANCE);
    }
}
