package unnamed;

/**
 * The status of a command's response: SetPlaybackResponse.status. Its code is 0, 1 or 2 as
 * SetPlaybackResultHandler reads it; 2 is a failure.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): code, a plain Java field, not in the message info.
 */
public final class CommandStatus extends FieldlessMessage {
    public static final CommandStatus defaultInstance;

    /** Not on the wire: number unknown. */
    public int code;

    static {
        final CommandStatus instance = new CommandStatus();
        registerDefaultInstance(CommandStatus.class, defaultInstance = instance);
    }

    private CommandStatus() {
    }

    @Override
    protected CommandStatus defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CommandStatus newInstance() {
        return new CommandStatus();
    }
}
