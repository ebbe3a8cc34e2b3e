package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordOrigin, seeded from its shared default instance.
 */
public final class RecordOriginBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordOriginBuilder() {
        super(RecordOrigin.DEFAULT_INSTANCE);
    }
}
