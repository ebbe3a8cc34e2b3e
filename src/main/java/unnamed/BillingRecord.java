package unnamed;

/**
 * A part of AccountSettings. Not on the wire: numbers unknown. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields; callers get the class, its default instance,
 * builder and parser.
 */
public final class BillingRecord extends FieldlessMessage {
    public static final BillingRecord DEFAULT_INSTANCE;

    static {
        final BillingRecord defaultInstance = new BillingRecord();
        registerDefaultInstance(BillingRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BillingRecord() {
    }

    @Override
    protected BillingRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BillingRecord newInstance() {
        return new BillingRecord();
    }
}
