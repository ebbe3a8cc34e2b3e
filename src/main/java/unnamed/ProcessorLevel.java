package unnamed;


/**
 * A sub-message of the processor settings, held at field 3 of ProcessorSettings.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ProcessorLevel extends FieldlessMessage {
    public static final ProcessorLevel DEFAULT_INSTANCE;

    static {
        final ProcessorLevel defaultInstance = new ProcessorLevel();
        registerDefaultInstance(ProcessorLevel.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProcessorLevel() {
    }

    public static ProcessorLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProcessorLevel defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProcessorLevel newInstance() {
        return new ProcessorLevel();
    }
}
