package unnamed;


/**
 * The MDX client app info message a playback descriptor may carry (MdxPlaybackDescriptor.mdxClientAppInfo).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MdxClientAppInfo extends FieldlessMessage {
    public static final MdxClientAppInfo DEFAULT_INSTANCE;

    static {
        final MdxClientAppInfo defaultInstance = new MdxClientAppInfo();
        registerDefaultInstance(MdxClientAppInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MdxClientAppInfo() {
    }

    public static MdxClientAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MdxClientAppInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MdxClientAppInfo newInstance() {
        return new MdxClientAppInfo();
    }
}
