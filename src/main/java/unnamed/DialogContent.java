package unnamed;

/**
 * The dialog message of a ShowDialogCommand (its field 2, c). Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 */
public final class DialogContent extends FieldlessMessage {
    public static final DialogContent DEFAULT_INSTANCE;

    static {
        final DialogContent defaultInstance = new DialogContent();
        registerDefaultInstance(DialogContent.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DialogContent() {
    }

    @Override
    protected DialogContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DialogContent newInstance() {
        return new DialogContent();
    }
}
