package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FrequencyCapStore; each setter also sets the field's presence bit.
 */
public final class FrequencyCapStoreBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public FrequencyCapStoreBuilder() {
        super(FrequencyCapStore.DEFAULT_INSTANCE);
    }

    public final FrequencyCapStoreBuilder setVersion(long value) {
        copyOnWrite();
        FrequencyCapStore instance = (FrequencyCapStore) this.instance;
        instance.bitField0 |= 2;
        instance.version = value;
        return this;
    }

    public final FrequencyCapStoreBuilder putRecords(String key, ImpressionRecord value) {
        copyOnWrite();
        FrequencyCapStore instance = (FrequencyCapStore) this.instance;
        MapFieldLite records = instance.records;
        // The map of a built message is frozen, so it is replaced by a mutable copy before put.
        if (!records.isMutable()) {
            instance.records = records.mutableCopy();
        }
        instance.records.put(key, value);
        return this;
    }
}
