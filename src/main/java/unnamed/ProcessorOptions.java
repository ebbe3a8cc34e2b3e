package unnamed;


/**
 * A sub-message of the processor settings, held at field 1 of ProcessorSettings.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ProcessorOptions extends FieldlessMessage {
    public static final ProcessorOptions DEFAULT_INSTANCE;

    static {
        final ProcessorOptions defaultInstance = new ProcessorOptions();
        registerDefaultInstance(ProcessorOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProcessorOptions() {
    }

    public static ProcessorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProcessorOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProcessorOptions newInstance() {
        return new ProcessorOptions();
    }
}
