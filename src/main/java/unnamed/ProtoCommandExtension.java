package unnamed;

/**
 * The message that IndexPairExtensionMessage extends (its extension 9). Its own field numbers appear
 * nowhere in the tree, so it has no fields on the wire.
 */
public final class ProtoCommandExtension extends FieldlessMessage {
    public static final ProtoCommandExtension DEFAULT_INSTANCE;

    static {
        ProtoCommandExtension message = new ProtoCommandExtension();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ProtoCommandExtension.class, message);
    }

    private ProtoCommandExtension() {
    }

    @Override
    protected ProtoCommandExtension defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoCommandExtension newInstance() {
        return new ProtoCommandExtension();
    }
}
