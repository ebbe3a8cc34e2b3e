package unnamed;

/**
 * The stream flags message of a format stream, read by FlagStreamPredicate and FormatFlagPredicate;
 * a format without one is judged by the default instance.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the field below is a plain Java field, not in the message info.
 */
public final class StreamFlags extends FieldlessMessage {
    public static final StreamFlags DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final StreamFlags defaultInstance = new StreamFlags();
        registerDefaultInstance(StreamFlags.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamFlags() {
    }

    @Override
    protected StreamFlags defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamFlags newInstance() {
        return new StreamFlags();
    }
}
