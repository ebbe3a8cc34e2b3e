package unnamed;

/**
 * The time window of a live program, in whole seconds. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 */
public final class LiveWindow extends FieldlessMessage {
    public static final LiveWindow DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public long startTimeSeconds;
    /** Not on the wire: number unknown. */
    public long endTimeSeconds;

    static {
        LiveWindow instance = new LiveWindow();
        registerDefaultInstance(LiveWindow.class, DEFAULT_INSTANCE = instance);
    }

    private LiveWindow() {
    }

    @Override
    protected LiveWindow defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LiveWindow newInstance() {
        return new LiveWindow();
    }
}
