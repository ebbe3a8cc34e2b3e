package unnamed;

/**
 * The message held in ExtraProto's single message field. Its own field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire (a
 * parsed value keeps its bytes as unknown fields).
 */
public final class ExtraInfoProto extends FieldlessMessage {
    public static final ExtraInfoProto DEFAULT_INSTANCE;

    static {
        final ExtraInfoProto instance = new ExtraInfoProto();
        registerDefaultInstance(ExtraInfoProto.class, DEFAULT_INSTANCE = instance);
    }

    private ExtraInfoProto() {
    }

    @Override
    protected ExtraInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtraInfoProto newInstance() {
        return new ExtraInfoProto();
    }
}
