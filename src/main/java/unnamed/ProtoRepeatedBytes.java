package unnamed;

/**
 * The message in ProtoCommandContainer's field 28. Its own field numbers appear nowhere in the tree,
 * so its message info lists no fields: nothing is read from or written to the wire (a parsed value
 * keeps its bytes as unknown fields).
 */
public final class ProtoRepeatedBytes extends FieldlessMessage {
    public static final ProtoRepeatedBytes DEFAULT_INSTANCE;

    static {
        final ProtoRepeatedBytes instance = new ProtoRepeatedBytes();
        registerDefaultInstance(ProtoRepeatedBytes.class, DEFAULT_INSTANCE = instance);
    }

    private ProtoRepeatedBytes() {
    }

    @Override
    protected ProtoRepeatedBytes defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoRepeatedBytes newInstance() {
        return new ProtoRepeatedBytes();
    }
}
