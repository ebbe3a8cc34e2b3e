/*
 * Builder for TimedEntry messages, seeded with TimedEntry.DEFAULT_INSTANCE and handed out by
 * TimedEntry's dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TimedEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimedEntryBuilder() {
        super(TimedEntry.DEFAULT_INSTANCE);
    }
}
