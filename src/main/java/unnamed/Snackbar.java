package unnamed;

/**
 * The snackbar message carried as field 1 of the snackbar endpoint. Its own field numbers appear
 * nowhere in the tree, so its message info lists no fields (a parsed value keeps its bytes as
 * unknown fields).
 */
public final class Snackbar extends FieldlessMessage {
    public static final Snackbar DEFAULT_INSTANCE;

    static {
        final Snackbar defaultInstance = new Snackbar();
        registerDefaultInstance(Snackbar.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Snackbar() {
    }

    @Override
    protected Snackbar defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Snackbar newInstance() {
        return new Snackbar();
    }
}
