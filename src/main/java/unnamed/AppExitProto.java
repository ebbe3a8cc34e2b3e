package unnamed;

/**
 * The AppExit feature's proto flag value, parsed from bytes by AppExitProtoParser. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire (a parsed value keeps its bytes as unknown fields).
 */
public final class AppExitProto extends FieldlessMessage {
    public static final AppExitProto defaultInstance;

    static {
        final AppExitProto instance = new AppExitProto();
        registerDefaultInstance(AppExitProto.class, defaultInstance = instance);
    }

    private AppExitProto() {
    }

    @Override
    protected AppExitProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AppExitProto newInstance() {
        return new AppExitProto();
    }
}
