package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordLocation, seeded from its shared default instance.
 */
public final class RecordLocationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordLocationBuilder() {
        super(RecordLocation.DEFAULT_INSTANCE);
    }
}
