/*
 * Builds RepeatedEntryMessage instances starting from that message's shared default instance; it
 * adds no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RepeatedEntryMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RepeatedEntryMessageBuilder() {
        super(RepeatedEntryMessage.DEFAULT_INSTANCE);
    }
}
