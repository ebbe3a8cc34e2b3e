package unnamed;


/**
 * Response of the home-location begin-update call. Not on the wire: numbers unknown (no field
 * numbers appear in the tree), so responseContext is a plain Java field, null unless set in code.
 */
public final class BeginUpdateResponseProto extends FieldlessMessage {
    public static final BeginUpdateResponseProto DEFAULT_INSTANCE;

    static {
        final BeginUpdateResponseProto defaultInstance = new BeginUpdateResponseProto();
        registerDefaultInstance(BeginUpdateResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: numbers unknown. */
    public ResponseContext responseContext;

    private BeginUpdateResponseProto() {
    }

    public static BeginUpdateResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BeginUpdateResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BeginUpdateResponseProto newInstance() {
        return new BeginUpdateResponseProto();
    }
}
