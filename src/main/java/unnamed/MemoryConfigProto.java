package unnamed;

/**
 * The Memory feature's proto flag 2 value, parsed from bytes by MemoryFlagValueConverter. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (a parsed value keeps its bytes as unknown fields).
 */
public final class MemoryConfigProto extends FieldlessMessage {
    public static final MemoryConfigProto defaultInstance;

    static {
        final MemoryConfigProto instance = new MemoryConfigProto();
        registerDefaultInstance(MemoryConfigProto.class, defaultInstance = instance);
    }

    private MemoryConfigProto() {
    }

    @Override
    protected MemoryConfigProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MemoryConfigProto newInstance() {
        return new MemoryConfigProto();
    }
}
