/*
 * Builder for CountedItem messages, seeded with CountedItem.DEFAULT_INSTANCE and handed out by
 * CountedItem's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryBuilder() {
        super(CountedItem.DEFAULT_INSTANCE);
    }
}
