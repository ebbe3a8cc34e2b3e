package unnamed;

/**
 * The toolbar config message of a page, which the playback state observer hands to
 * MainActivityPeer.resetAndOpen with the page's title. Its field numbers appear nowhere in the tree.
 */
public final class ToolbarMessage extends FieldlessMessage {
    public static final ToolbarMessage DEFAULT_INSTANCE;

    static {
        final ToolbarMessage message = new ToolbarMessage();
        registerDefaultInstance(ToolbarMessage.class, DEFAULT_INSTANCE = message);
    }

    private ToolbarMessage() {
    }

    @Override
    protected ToolbarMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ToolbarMessage newInstance() {
        return new ToolbarMessage();
    }
}
