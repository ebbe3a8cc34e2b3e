package unnamed;

/**
 * The options message of Action4 (its field i). Its field numbers appear nowhere in the tree, so its
 * message info lists no fields.
 */
public final class ActionOptions extends FieldlessMessage {
    public static final ActionOptions defaultInstance;

    static {
        final ActionOptions instance = new ActionOptions();
        registerDefaultInstance(ActionOptions.class, defaultInstance = instance);
    }

    private ActionOptions() {
    }

    @Override
    protected ActionOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ActionOptions newInstance() {
        return new ActionOptions();
    }
}
