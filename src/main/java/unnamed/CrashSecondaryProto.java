package unnamed;

/**
 * The Crash feature's secondary proto flag value (flag slot 2), parsed from bytes by
 * CrashSecondaryProtoParser. Its field numbers appear nowhere in the tree, so its message info lists
 * no fields: nothing is read from or written to the wire (a parsed value keeps its bytes as unknown
 * fields).
 */
public final class CrashSecondaryProto extends FieldlessMessage {
    public static final CrashSecondaryProto defaultInstance;

    static {
        final CrashSecondaryProto instance = new CrashSecondaryProto();
        registerDefaultInstance(CrashSecondaryProto.class, defaultInstance = instance);
    }

    private CrashSecondaryProto() {
    }

    @Override
    protected CrashSecondaryProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CrashSecondaryProto newInstance() {
        return new CrashSecondaryProto();
    }
}
