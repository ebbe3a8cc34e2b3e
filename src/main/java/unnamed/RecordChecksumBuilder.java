package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordChecksum, seeded from its shared default instance.
 */
public final class RecordChecksumBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordChecksumBuilder() {
        super(RecordChecksum.DEFAULT_INSTANCE);
    }
}
