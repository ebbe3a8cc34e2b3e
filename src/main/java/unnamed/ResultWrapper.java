package unnamed;

/**
 * The message a SourceMessage wraps its result in: bit 0 of presenceBits marks resultData as set
 * (LazyResultHolder builds its SectionListModel from resultData only then). Its field numbers
 * appear nowhere in the tree, so its message info lists no fields; presenceBits and resultData
 * are plain Java fields, not on the wire: number unknown.
 */
public final class ResultWrapper extends FieldlessMessage {
    public static final ResultWrapper DEFAULT_INSTANCE;

    static {
        final ResultWrapper instance = new ResultWrapper();
        registerDefaultInstance(ResultWrapper.class, DEFAULT_INSTANCE = instance);
    }

    /** Not on the wire: number unknown. Bit 0 marks resultData as set. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public CommandList resultData;

    private ResultWrapper() {
    }

    @Override
    protected ResultWrapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResultWrapper newInstance() {
        return new ResultWrapper();
    }
}
