package unnamed;

/**
 * The Jank feature's proto flag 4 value, parsed from bytes by JankConfigConverter. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire (a parsed value keeps its bytes as unknown fields).
 */
public final class JankConfigProto extends FieldlessMessage {
    public static final JankConfigProto defaultInstance;

    static {
        final JankConfigProto instance = new JankConfigProto();
        registerDefaultInstance(JankConfigProto.class, defaultInstance = instance);
    }

    private JankConfigProto() {
    }

    @Override
    protected JankConfigProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected JankConfigProto newInstance() {
        return new JankConfigProto();
    }
}
