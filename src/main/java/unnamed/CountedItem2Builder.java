/*
 * Builder for CountedItem2 messages, seeded with CountedItem2.DEFAULT_INSTANCE and handed out by
 * CountedItem2's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CountedItem2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CountedItem2Builder() {
        super(CountedItem2.DEFAULT_INSTANCE);
    }
}
