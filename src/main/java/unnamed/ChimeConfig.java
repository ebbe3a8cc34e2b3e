package unnamed;

/**
 * The notification (Chime) client config message that NotificationEligibility reads from the
 * config store FcmMessageListenerService is given: its flags decide whether a push message is
 * handled. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing
 * is read from or written to the wire.
 */
public final class ChimeConfig extends FieldlessMessage {
    public static final ChimeConfig DEFAULT_CONFIG;

    /** The notification flags; null reads as ChimeFlags.DEFAULT. Not on the wire: number unknown. */
    public ChimeFlags flags;

    static {
        final ChimeConfig defaultInstance = new ChimeConfig();
        registerDefaultInstance(ChimeConfig.class, DEFAULT_CONFIG = defaultInstance);
    }

    private ChimeConfig() {
    }

    @Override
    protected ChimeConfig defaultInstance() {
        return DEFAULT_CONFIG;
    }

    @Override
    protected ChimeConfig newInstance() {
        return new ChimeConfig();
    }
}
