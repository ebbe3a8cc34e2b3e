package unnamed;

/**
 * The renderer message of case 58174010 of a browse section list entry (TypedEntry.payload, read
 * by ResponseMapper) and of a playlist panel item, which LazyResultHolder turns into a
 * SectionListModel. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields; resultWrapper is a plain Java field, not on the wire: number unknown.
 */
public final class SourceMessage extends FieldlessMessage {
    public static final SourceMessage DEFAULT_INSTANCE;
    /** The name ResponseMapper reads the default instance by. */
    public static final SourceMessage defaultInstance;

    static {
        final SourceMessage instance = new SourceMessage();
        registerDefaultInstance(SourceMessage.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    /** Not on the wire: number unknown. Null until set; readers fall back to its default. */
    public ResultWrapper resultWrapper;

    private SourceMessage() {
    }

    @Override
    protected SourceMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SourceMessage newInstance() {
        return new SourceMessage();
    }
}
