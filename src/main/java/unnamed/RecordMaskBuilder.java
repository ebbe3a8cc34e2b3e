package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordMask, seeded from its shared default instance.
 */
public final class RecordMaskBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordMaskBuilder() {
        super(RecordMask.DEFAULT_INSTANCE);
    }
}
