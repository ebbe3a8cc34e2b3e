package unnamed;

/**
 * The silent notification a Chime payload may carry (ChimeMessageHandler parses it first): a command
 * that ReceivedTargetRunnable dispatches when bit 1 of bitField0 marks it present. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SilentNotificationMessage extends FieldlessMessage {
    public static final SilentNotificationMessage DEFAULT_INSTANCE;

    static {
        final SilentNotificationMessage defaultInstance = new SilentNotificationMessage();
        registerDefaultInstance(SilentNotificationMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 1 marks command as set. Not on the wire: numbers unknown. */
    public int bitField0;

    /** The command to dispatch; null reads as Command.defaultInstance. Not on the wire: number unknown. */
    public Command command;

    private SilentNotificationMessage() {
    }

    @Override
    protected SilentNotificationMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SilentNotificationMessage newInstance() {
        return new SilentNotificationMessage();
    }
}
