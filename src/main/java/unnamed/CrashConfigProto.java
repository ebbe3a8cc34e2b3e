package unnamed;

/**
 * The Crash feature's proto flag 9 value, parsed from bytes by CrashConfigConverter. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire (a parsed value keeps its bytes as unknown fields).
 */
public final class CrashConfigProto extends FieldlessMessage {
    public static final CrashConfigProto defaultInstance;

    static {
        final CrashConfigProto instance = new CrashConfigProto();
        registerDefaultInstance(CrashConfigProto.class, defaultInstance = instance);
    }

    private CrashConfigProto() {
    }

    @Override
    protected CrashConfigProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CrashConfigProto newInstance() {
        return new CrashConfigProto();
    }
}
