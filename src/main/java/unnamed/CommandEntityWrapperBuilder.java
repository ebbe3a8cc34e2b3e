package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for CommandEntityWrapper messages, seeded from that class's shared default instance
 * through the protobuf-lite Builder constructor.
 */
public final class CommandEntityWrapperBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandEntityWrapperBuilder() {
        super(CommandEntityWrapper.defaultInstance);
    }
}
