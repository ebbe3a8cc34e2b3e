/*
 * Builder that EmptyParserRequest hands out for new builders, starting from that request's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyParserRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyParserRequestBuilder() {
        super(EmptyParserRequest.DEFAULT_INSTANCE);
    }
}
