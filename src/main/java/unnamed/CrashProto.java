package unnamed;

/**
 * The Crash feature's proto flag value, parsed from bytes by CrashProtoParser. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire (a parsed value keeps its bytes as unknown fields).
 */
public final class CrashProto extends FieldlessMessage {
    public static final CrashProto defaultInstance;

    static {
        final CrashProto instance = new CrashProto();
        registerDefaultInstance(CrashProto.class, defaultInstance = instance);
    }

    private CrashProto() {
    }

    @Override
    protected CrashProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CrashProto newInstance() {
        return new CrashProto();
    }
}
