package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordOptions, seeded from its shared default instance.
 */
public final class RecordOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordOptionsBuilder() {
        super(RecordOptions.DEFAULT_INSTANCE);
    }
}
