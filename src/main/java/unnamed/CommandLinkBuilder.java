package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds CommandLink messages, seeded from CommandLink's shared default instance.
 */
public final class CommandLinkBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public CommandLinkBuilder() {
        super(CommandLink.DEFAULT_INSTANCE);
    }
}
