package unnamed;

/**
 * The options message of Action4 (its field i). Its field numbers appear nowhere in the tree, so its
 * message info lists no fields.
 */
public final class ActionOptions extends FieldlessMessage {
    public static final ActionOptions DEFAULT_INSTANCE;

    static {
        final ActionOptions defaultInstance = new ActionOptions();
        registerDefaultInstance(ActionOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ActionOptions() {
    }

    @Override
    protected ActionOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionOptions newInstance() {
        return new ActionOptions();
    }
}
