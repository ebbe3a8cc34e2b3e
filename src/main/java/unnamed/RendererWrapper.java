package unnamed;

/**
 * A wrapper holding one renderer message of a oneof: rendererCase is the case number of the
 * renderer held (0 when none) and renderer the message itself. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class RendererWrapper extends FieldlessMessage {
    public static final RendererWrapper defaultInstance;

    static {
        final RendererWrapper instance = new RendererWrapper();
        registerDefaultInstance(RendererWrapper.class, defaultInstance = instance);
    }

    /** The oneof case of renderer. Not on the wire: numbers unknown. */
    public int rendererCase;

    /** The renderer message of case rendererCase, or null. Not on the wire: numbers unknown. */
    public Object renderer;

    private RendererWrapper() {
    }

    @Override
    protected RendererWrapper defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected RendererWrapper newInstance() {
        return new RendererWrapper();
    }
}
