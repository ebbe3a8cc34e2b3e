package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for OwnerRecord, seeded from its shared default instance.
 */
public final class OwnerRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public OwnerRecordBuilder() {
        super(OwnerRecord.DEFAULT_INSTANCE);
    }
}
