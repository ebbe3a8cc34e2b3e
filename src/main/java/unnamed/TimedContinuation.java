package unnamed;


/**
 * The continuation data message that a ContinuationDataWrapper of this kind carries (tab fragments and
 * pager children hold it). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class TimedContinuation extends FieldlessMessage {
    public static final TimedContinuation DEFAULT_INSTANCE;

    static {
        final TimedContinuation defaultInstance = new TimedContinuation();
        registerDefaultInstance(TimedContinuation.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TimedContinuation() {
    }

    public static TimedContinuation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimedContinuation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimedContinuation newInstance() {
        return new TimedContinuation();
    }
}
