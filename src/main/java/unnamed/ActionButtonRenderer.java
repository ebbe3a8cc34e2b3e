package unnamed;

/**
 * An action button as the server renders it: its params (bit 1) and whether it disables seeking (bit 2 of bitField0). Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class ActionButtonRenderer extends FieldlessMessage {
    public static final ActionButtonRenderer DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 2 marks a button that disables seeking. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String params = "";

    static {
        ActionButtonRenderer instance = new ActionButtonRenderer();
        registerDefaultInstance(ActionButtonRenderer.class, DEFAULT_INSTANCE = instance);
    }

    private ActionButtonRenderer() {
    }

    @Override
    protected ActionButtonRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionButtonRenderer newInstance() {
        return new ActionButtonRenderer();
    }
}
