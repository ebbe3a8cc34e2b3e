package unnamed;

/**
 * The message in BatchEnvelope's field p. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class Command2 extends FieldlessMessage {
    public static final Command2 DEFAULT_INSTANCE;

    static {
        final Command2 defaultInstance = new Command2();
        registerDefaultInstance(Command2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance, under the name ContentObserver reads. */
    public static final Command2 defaultInstance = DEFAULT_INSTANCE;

    private Command2() {
    }

    @Override
    protected Command2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Command2 newInstance() {
        return new Command2();
    }
}
