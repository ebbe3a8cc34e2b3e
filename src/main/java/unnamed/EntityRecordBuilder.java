package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntityRecord, seeded from its shared default instance.
 */
public final class EntityRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntityRecordBuilder() {
        super(EntityRecord.DEFAULT_INSTANCE);
    }
}
