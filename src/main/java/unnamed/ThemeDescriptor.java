package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The theme descriptor message built by ThemeDescriptorBuilder. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: callers get the class, its default instance, builder and
 * parser.
 */
public final class ThemeDescriptor extends FieldlessMessage {
    public static final ThemeDescriptor DEFAULT_INSTANCE;

    static {
        final ThemeDescriptor defaultInstance = new ThemeDescriptor();
        registerDefaultInstance(ThemeDescriptor.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ThemeDescriptor() {
    }

    @Override
    protected ThemeDescriptor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThemeDescriptor newInstance() {
        return new ThemeDescriptor();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ThemeDescriptorBuilder();
    }
}
