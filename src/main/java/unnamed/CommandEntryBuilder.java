package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CommandEntry, seeded from its shared default instance.
 */
public final class CommandEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CommandEntryBuilder() {
        super(CommandEntry.DEFAULT_INSTANCE);
    }
}
