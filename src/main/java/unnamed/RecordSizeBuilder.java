package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordSize, seeded from its shared default instance.
 */
public final class RecordSizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordSizeBuilder() {
        super(RecordSize.DEFAULT_INSTANCE);
    }
}
