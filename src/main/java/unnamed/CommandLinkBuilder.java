package unnamed;

/**
 * Builds CommandLink messages, seeded from CommandLink's shared default instance.
 */
public final class CommandLinkBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public CommandLinkBuilder() {
        super(CommandLink.DEFAULT_INSTANCE);
    }
}
