package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordExtra, seeded from its shared default instance.
 */
public final class RecordExtraBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordExtraBuilder() {
        super(RecordExtra.DEFAULT_INSTANCE);
    }
}
