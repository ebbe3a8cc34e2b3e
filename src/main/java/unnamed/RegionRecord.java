package unnamed;

/**
 * A part of AccountSettings. Not on the wire: numbers unknown. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields; callers get the class, its default instance,
 * builder and parser.
 */
public final class RegionRecord extends FieldlessMessage {
    public static final RegionRecord DEFAULT_INSTANCE;

    static {
        final RegionRecord defaultInstance = new RegionRecord();
        registerDefaultInstance(RegionRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RegionRecord() {
    }

    @Override
    protected RegionRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RegionRecord newInstance() {
        return new RegionRecord();
    }
}
