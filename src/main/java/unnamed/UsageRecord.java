package unnamed;

/**
 * A part of AccountSettings. Not on the wire: numbers unknown. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields; callers get the class, its default instance,
 * builder and parser.
 */
public final class UsageRecord extends FieldlessMessage {
    public static final UsageRecord DEFAULT_INSTANCE;

    static {
        final UsageRecord defaultInstance = new UsageRecord();
        registerDefaultInstance(UsageRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UsageRecord() {
    }

    @Override
    protected UsageRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UsageRecord newInstance() {
        return new UsageRecord();
    }
}
