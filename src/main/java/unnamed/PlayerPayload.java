package unnamed;


/**
 * A section item message, held at oneof field 85446662 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerPayload extends FieldlessMessage {
    public static final PlayerPayload DEFAULT_INSTANCE;

    static {
        final PlayerPayload defaultInstance = new PlayerPayload();
        registerDefaultInstance(PlayerPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerPayload() {
    }

    public static PlayerPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerPayload newInstance() {
        return new PlayerPayload();
    }
}
