package unnamed;


/**
 * A timed span logged under a latency action (NetLatencyLogger.logActionSpan). The blocks logger hands
 * the spans it builds to the same method, so those are this message too.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ActionSpan extends FieldlessMessage {
    public static final ActionSpan DEFAULT_INSTANCE;

    static {
        final ActionSpan defaultInstance = new ActionSpan();
        registerDefaultInstance(ActionSpan.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ActionSpan() {
    }

    @Override
    protected ActionSpan defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionSpan newInstance() {
        return new ActionSpan();
    }
}
