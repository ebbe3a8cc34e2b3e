/*
 * Builder that EmptyParserMessage hands out for new builders, starting from that message's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyParserMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyParserMessageBuilder() {
        super(EmptyParserMessage.DEFAULT_INSTANCE);
    }
}
