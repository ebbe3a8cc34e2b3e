package unnamed;

/**
 * The value of a performance feature's proto flag (Jank and Startup flag 5), parsed from bytes by
 * JankFlagValueConverter. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire (a parsed
 * value keeps its bytes as unknown fields).
 */
public final class FlagValueProto extends FieldlessMessage {
    public static final FlagValueProto defaultInstance;

    static {
        final FlagValueProto instance = new FlagValueProto();
        registerDefaultInstance(FlagValueProto.class, defaultInstance = instance);
    }

    private FlagValueProto() {
    }

    @Override
    protected FlagValueProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected FlagValueProto newInstance() {
        return new FlagValueProto();
    }
}
