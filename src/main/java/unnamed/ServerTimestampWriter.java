package unnamed;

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
        ServerTimestampBuilder builder = (ServerTimestampBuilder) ServerTimestamp.DEFAULT_INSTANCE.newBuilderForType();
        // Stores epoch seconds, not milliseconds, so sub-second precision is dropped.
        long epoch = this.clock.now().getEpochSecond();
        // copyOnWrite runs before the builder's instance is mutated directly. Bit 1 marks the
        // timestamp as set.
        builder.copyOnWrite();
        ServerTimestamp instance = (ServerTimestamp) builder.instance;
        instance.bitField |= 1;
        instance.timestamp = epoch;

        AbstractMessageLite message = (ServerTimestamp) builder.build();
        // A command of the wrong type throws before anything is written. With no TimestampKey
        // extension, the default instance's key is used, so the write still happens under that key.
        String key = ((TimestampKey) command.getExtension(TimestampKey.messageExtension)).key;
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
