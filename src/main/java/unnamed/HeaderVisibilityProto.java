package unnamed;

/**
 * The header visibility message that SignalProto carries (its visibility field) and that the header signal
 * block pushes, serialized, to the runtime signal. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields.
 */
public final class HeaderVisibilityProto extends FieldlessMessage {
    public static final HeaderVisibilityProto defaultInstance;

    static {
        final HeaderVisibilityProto instance = new HeaderVisibilityProto();
        registerDefaultInstance(HeaderVisibilityProto.class, defaultInstance = instance);
    }

    private HeaderVisibilityProto() {
    }

    @Override
    protected HeaderVisibilityProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected HeaderVisibilityProto newInstance() {
        return new HeaderVisibilityProto();
    }
}
