package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.AbstractMessageLite;

/**
 * Stores the current time as a serialized ServerTimestamp, under the key named by the command's
 * TimestampKey extension.
 */
public final class ServerTimestampWriter implements CommandHandler {
    private final DataStore timestampStore;
    private final TimeSource clock;

    public ServerTimestampWriter(DataStore timestampStore, TimeSource clock) {
        this.timestampStore = timestampStore;
        this.clock = clock;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ServerTimestampBuilder builder = (ServerTimestampBuilder) ServerTimestamp.DEFAULT_INSTANCE.createBuilder();
        // Stores epoch seconds, not milliseconds, so sub-second precision is dropped.
        long epoch = this.clock.now().getEpochSecond();
        // copyOnWrite runs before the builder's instance is mutated directly. Bit 1 marks the
        // timestamp as set.
        builder.copyOnWrite();
        ServerTimestamp instance = (ServerTimestamp) builder.instance;
        instance.bitField |= 1;
        instance.timestamp = epoch;

        AbstractMessageLite message = (ServerTimestamp) builder.build();
        ProtoExtension extension = ProtoExtensions.checkIsLite(TimestampKey.messageExtension);
        // A command of the wrong type throws before anything is written.
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SmallFieldMap fieldMap = extensions.fields;
        if (!fieldMap.immutable && !fieldMap.sorted) {
            fieldMap.sortEntries();
        }
        int index = fieldMap.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fieldMap.entries[index]).value;
        } else {
            value = null;
        }
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte firstByte = lazyValue.bytes.firstByte;
                value = lazyValue.fallback;
            }
        }
        // With no TimestampKey extension, the default instance's key is used, so the write still
        // happens under that key.
        String key = ((TimestampKey) (value == null ? extension.defaultValue : extension.fromStoredValue(value))).key;
        byte[] asByteArray = message.toByteArray();
        DataStore dataStore = this.timestampStore;
        dataStore.put(key, asByteArray);
    }

    /**
     * handle without a map writes nothing.
     */
    @Override
    public final void handle(Command command) {

    }
}
