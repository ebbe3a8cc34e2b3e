/*
 * Builds EntityRecord values one field at a time: each setter gets the builder its own copy of the
 * record, writes one field, sets that field's presence bit in bitField0 and returns this builder
 * so calls can be chained.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EntityRecord, seeded from its shared default instance.
 */
public final class EntityRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EntityRecordBuilder() {
        super(EntityRecord.DEFAULT_INSTANCE);
    }

    public EntityRecordBuilder setCacheInvalidationState(int value) {
        // copyOnWrite gives the builder its own instance before any write, so the default instance
        // it was seeded with stays unchanged.
        copyOnWrite();
        ((EntityRecord) instance).cacheInvalidationState = value;
        ((EntityRecord) instance).bitField0 |= 0x2;
        return this;
    }

    public EntityRecordBuilder setEntityType(long value) {
        copyOnWrite();
        ((EntityRecord) instance).bitField0 |= 0x1;
        ((EntityRecord) instance).entityType = value;
        return this;
    }

    public EntityRecordBuilder setKeyBytes(ByteString value) {
        copyOnWrite();
        ((EntityRecord) instance).bitField0 |= 0x8;
        ((EntityRecord) instance).keyBytes = value;
        return this;
    }

    public EntityRecordBuilder setPayload(ByteString value) {
        copyOnWrite();
        // Only payload rejects null here, and the throw comes after the copy, so the record's
        // fields stay as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        ((EntityRecord) instance).bitField0 |= 0x4;
        ((EntityRecord) instance).payload = value;
        return this;
    }
}
