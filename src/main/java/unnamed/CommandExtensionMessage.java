package unnamed;

/**
 * The message carried by the Command extension 465100242 (MessageExtensions.EXTENSION). Its field
 * numbers appear nowhere in the tree, so it has no fields on the wire.
 */
public final class CommandExtensionMessage extends FieldlessMessage {
    public static final CommandExtensionMessage DEFAULT_INSTANCE;

    static {
        CommandExtensionMessage message = new CommandExtensionMessage();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CommandExtensionMessage.class, message);
    }

    private CommandExtensionMessage() {
    }

    @Override
    protected CommandExtensionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommandExtensionMessage newInstance() {
        return new CommandExtensionMessage();
    }
}
