package unnamed;

/**
 * The handoff session response message, the response prototype of HandoffSessionConnector, read
 * for its response context (RequestConfigExtractor).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): metadata. It is a plain Java field, not in the message info,
 * that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class HandoffSessionProto extends FieldlessMessage {
    public static final HandoffSessionProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext metadata;

    static {
        final HandoffSessionProto defaultInstance = new HandoffSessionProto();
        registerDefaultInstance(HandoffSessionProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HandoffSessionProto() {
    }

    @Override
    protected HandoffSessionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HandoffSessionProto newInstance() {
        return new HandoffSessionProto();
    }
}
