/*
 * Protobuf builder for Entry2ListMessage messages, seeded with that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryListBuilder() {
        super(Entry2ListMessage.DEFAULT_INSTANCE);
    }
}
