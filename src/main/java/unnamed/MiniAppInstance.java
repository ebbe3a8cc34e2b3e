package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The mini-app instance message, the instance a mini-app web client runs.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MiniAppInstance extends FieldlessMessage {
    public static final MiniAppInstance DEFAULT_INSTANCE;

    static {
        final MiniAppInstance defaultInstance = new MiniAppInstance();
        registerDefaultInstance(MiniAppInstance.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MiniAppInstance() {
    }

    public static MiniAppInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MiniAppInstance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MiniAppInstance newInstance() {
        return new MiniAppInstance();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MiniAppInstanceBuilder();
    }
}
