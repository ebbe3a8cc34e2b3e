package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordTimestamp, seeded from its shared default instance.
 */
public final class RecordTimestampBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordTimestampBuilder() {
        super(RecordTimestamp.DEFAULT_INSTANCE);
    }
}
