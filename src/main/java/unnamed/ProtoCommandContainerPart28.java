package unnamed;

/**
 * The message in ProtoCommandContainer's field 28. Its own field numbers appear nowhere in the tree,
 * so its message info lists no fields: nothing is read from or written to the wire (a parsed value
 * keeps its bytes as unknown fields).
 */
public final class ProtoCommandContainerPart28 extends FieldlessMessage {
    public static final ProtoCommandContainerPart28 DEFAULT_INSTANCE;

    static {
        final ProtoCommandContainerPart28 instance = new ProtoCommandContainerPart28();
        registerDefaultInstance(ProtoCommandContainerPart28.class, DEFAULT_INSTANCE = instance);
    }

    private ProtoCommandContainerPart28() {
    }

    @Override
    protected ProtoCommandContainerPart28 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoCommandContainerPart28 newInstance() {
        return new ProtoCommandContainerPart28();
    }
}
