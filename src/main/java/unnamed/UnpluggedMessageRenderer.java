package unnamed;

/**
 * The unplugged message renderer, carried as a message-typed extension of RendererMessage
 * (UnpluggedMessageRendererOuterClass). Not on the wire: numbers unknown. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields; callers get the class and its default
 * instance.
 */
public final class UnpluggedMessageRenderer extends FieldlessMessage {
    public static final UnpluggedMessageRenderer defaultInstance;

    static {
        final UnpluggedMessageRenderer instance = new UnpluggedMessageRenderer();
        registerDefaultInstance(UnpluggedMessageRenderer.class, defaultInstance = instance);
    }

    private UnpluggedMessageRenderer() {
    }

    @Override
    protected UnpluggedMessageRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UnpluggedMessageRenderer newInstance() {
        return new UnpluggedMessageRenderer();
    }
}
