package unnamed;


/**
 * The continuation data message that a ContinuationDataWrapper of this kind carries (tab fragments and
 * pager children hold it). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class NextContinuation extends FieldlessMessage {
    public static final NextContinuation DEFAULT_INSTANCE;

    static {
        final NextContinuation defaultInstance = new NextContinuation();
        registerDefaultInstance(NextContinuation.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NextContinuation() {
    }

    public static NextContinuation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NextContinuation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NextContinuation newInstance() {
        return new NextContinuation();
    }
}
