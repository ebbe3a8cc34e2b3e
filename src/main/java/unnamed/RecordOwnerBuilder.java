package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RecordOwner, seeded from its shared default instance.
 */
public final class RecordOwnerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RecordOwnerBuilder() {
        super(RecordOwner.DEFAULT_INSTANCE);
    }
}
