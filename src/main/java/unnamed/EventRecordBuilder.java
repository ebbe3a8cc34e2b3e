package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds EventRecord messages starting from its registered default instance;
 * EventRecord.dynamicMethod returns a fresh one when asked.
 */
public final class EventRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
