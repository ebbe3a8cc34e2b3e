package unnamed;

/**
 * The flags of the notification (Chime) client config (ChimeConfig.flags); NotificationEligibility
 * reads whether notifications are enabled. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire.
 */
public final class ChimeFlags extends FieldlessMessage {
    public static final ChimeFlags DEFAULT;

    /** Whether notifications are handled at all. Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final ChimeFlags defaultInstance = new ChimeFlags();
        registerDefaultInstance(ChimeFlags.class, DEFAULT = defaultInstance);
    }

    private ChimeFlags() {
    }

    @Override
    protected ChimeFlags defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected ChimeFlags newInstance() {
        return new ChimeFlags();
    }
}
