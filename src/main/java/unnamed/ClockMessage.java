package unnamed;


/**
 * A message carried in Batch's oneof (field 328585400); other files name it Clock2, a name that elsewhere means a clock.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ClockMessage extends FieldlessMessage {
    public static final ClockMessage DEFAULT_INSTANCE;

    static {
        final ClockMessage defaultInstance = new ClockMessage();
        registerDefaultInstance(ClockMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClockMessage() {
    }

    public static ClockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClockMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClockMessage newInstance() {
        return new ClockMessage();
    }
}
