package unnamed;

/**
 * The player state message a heartbeat response carries (HeartbeatRunnable, HeartbeatState, HeartbeatSnapshot).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class PlayerStateInfo extends FieldlessMessage {
    public static final PlayerStateInfo defaultInstance;

    static {
        final PlayerStateInfo instance = new PlayerStateInfo();
        registerDefaultInstance(PlayerStateInfo.class, defaultInstance = instance);
    }

    private PlayerStateInfo() {
    }

    @Override
    protected PlayerStateInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PlayerStateInfo newInstance() {
        return new PlayerStateInfo();
    }
}
