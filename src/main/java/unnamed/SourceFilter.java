package unnamed;

/**
 * Which request sources get timing headers (TimingHeaderWriter): a source is allowed when
 * {@link #matchAll} is set or {@link #matchPattern} is found in it, and disallowed when
 * {@link #disallowAll} is set or {@link #disallowPattern} is found in it. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields; the fields below are plain Java fields,
 * not on the wire: number unknown.
 */
public final class SourceFilter extends FieldlessMessage {
    public static final SourceFilter DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean matchAll;
    /** Not on the wire: number unknown. */
    public String matchPattern = "";
    /** Not on the wire: number unknown. */
    public boolean disallowAll;
    /** Not on the wire: number unknown. */
    public String disallowPattern = "";

    static {
        SourceFilter defaultInstance = new SourceFilter();
        registerDefaultInstance(SourceFilter.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SourceFilter() {
    }

    @Override
    protected SourceFilter defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SourceFilter newInstance() {
        return new SourceFilter();
    }
}
