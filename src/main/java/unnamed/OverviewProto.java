package unnamed;

/**
 * The overview response message OverviewCaster maps to. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields.
 */
public final class OverviewProto extends FieldlessMessage {
    public static final OverviewProto DEFAULT_INSTANCE;

    static {
        final OverviewProto defaultInstance = new OverviewProto();
        registerDefaultInstance(OverviewProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OverviewProto() {
    }

    @Override
    protected OverviewProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OverviewProto newInstance() {
        return new OverviewProto();
    }
}
