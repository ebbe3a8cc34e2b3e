/*
 * Stores delayed events through Migration2 under the name DelayedEventProto. Builders are
 * serialized as DelayedEvent protobuf bytes, parsed back into builders, and ordered by their
 * stored time.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DelayedEventProtoStore extends Migration2 {
    public DelayedEventProtoStore(DatabaseHelper databaseHelper) {
        super(databaseHelper, "DelayedEventProto");
    }

    @Override
    protected final byte[] getBytesFromData(Object obj) {
        return ((DelayedEvent) ((DelayedEventBuilder) obj).build()).toByteArray();
    }

    @Override
    protected final Object getDataFromBytes(byte[] bytes) {
        try {
            // Parsing uses the empty extension registry, so extensions in the bytes are not
            // resolved as known fields.
            DelayedEventBuilder builder = (DelayedEventBuilder) ((DelayedEvent) DelayedEvent.defaultInstance.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
            return builder;
        } catch (InvalidProtocolBufferException e) {
            // Bytes that do not parse yield an empty builder instead of an exception, so the read
            // of that record still returns a value.
            return (DelayedEventBuilder) DelayedEvent.defaultInstance.newBuilderForType();
        }
    }

    @Override
    protected final long getSortingValue(Object obj) {
        DelayedEventBuilder delayedEventBuilder = (DelayedEventBuilder) obj;
        // Bit 8 marks storedTime as present; a record without it cannot be sorted and throws
        // IllegalArgumentException.
        if ((((DelayedEvent) delayedEventBuilder.instance).bitField & 8) != 0) {
            return ((DelayedEvent) delayedEventBuilder.instance).storedTime;
        }
        throw new IllegalArgumentException("Must have stored time set");
    }
}
