package unnamed;

/**
 * The message held in UnpluggedActionExtension's field 2. Its fields are not known from the tree (no field
 * numbers appear anywhere), so it is written with none: callers get the class, its default instance, builder
 * and parser.
 */
public final class UnpluggedActionPayload extends FieldlessMessage {
    public static final UnpluggedActionPayload DEFAULT_INSTANCE;

    static {
        final UnpluggedActionPayload defaultInstance = new UnpluggedActionPayload();
        registerDefaultInstance(UnpluggedActionPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UnpluggedActionPayload() {
    }

    @Override
    protected UnpluggedActionPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnpluggedActionPayload newInstance() {
        return new UnpluggedActionPayload();
    }
}
