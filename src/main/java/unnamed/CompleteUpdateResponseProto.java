package unnamed;

/**
 * Response of the home-location complete-update call. Not on the wire: numbers unknown (no field
 * numbers appear in the tree), so responseContext is a plain Java field, null unless set in code.
 */
public final class CompleteUpdateResponseProto extends FieldlessMessage {
    public static final CompleteUpdateResponseProto DEFAULT_INSTANCE;

    static {
        final CompleteUpdateResponseProto defaultInstance = new CompleteUpdateResponseProto();
        registerDefaultInstance(CompleteUpdateResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: numbers unknown. */
    public ResponseContext responseContext;

    private CompleteUpdateResponseProto() {
    }

    @Override
    protected CompleteUpdateResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CompleteUpdateResponseProto newInstance() {
        return new CompleteUpdateResponseProto();
    }
}
