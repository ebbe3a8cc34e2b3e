package unnamed;

/**
 * The message in ProtoCommandContainer's field 13. Its own field numbers appear nowhere in the tree,
 * so its message info lists no fields: nothing is read from or written to the wire (a parsed value
 * keeps its bytes as unknown fields).
 */
public final class ProtoCommandContainerPart13 extends FieldlessMessage {
    public static final ProtoCommandContainerPart13 DEFAULT_INSTANCE;

    static {
        final ProtoCommandContainerPart13 instance = new ProtoCommandContainerPart13();
        registerDefaultInstance(ProtoCommandContainerPart13.class, DEFAULT_INSTANCE = instance);
    }

    private ProtoCommandContainerPart13() {
    }

    @Override
    protected ProtoCommandContainerPart13 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProtoCommandContainerPart13 newInstance() {
        return new ProtoCommandContainerPart13();
    }
}
