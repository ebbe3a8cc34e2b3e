package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordState, seeded from its shared default instance.
 */
public final class RecordStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordStateBuilder() {
        super(RecordState.DEFAULT_INSTANCE);
    }
}
