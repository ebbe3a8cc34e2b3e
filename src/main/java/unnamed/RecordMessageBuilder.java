/*
 * Builder for RecordMessage, passing that message's shared default instance to the protobuf lite
 * builder base class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
