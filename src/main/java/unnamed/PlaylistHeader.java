package unnamed;

/**
 * A message field of ServiceConfig (its field h). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class PlaylistHeader extends FieldlessMessage {
    public static final PlaylistHeader defaultInstance;

    static {
        final PlaylistHeader instance = new PlaylistHeader();
        registerDefaultInstance(PlaylistHeader.class, defaultInstance = instance);
    }

    private PlaylistHeader() {
    }

    @Override
    protected PlaylistHeader defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PlaylistHeader newInstance() {
        return new PlaylistHeader();
    }
}
