/*
 * Builder for the index-pair message, started from that message's registered default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class IndexPairMessageBuilder extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public IndexPairMessageBuilder() {
        super(IndexPairMessage.defaultInstance);
    }
}
