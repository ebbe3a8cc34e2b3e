package unnamed;


/**
 * The DES v2 dispatch config message that NetDelayedEventConfig.getDesV2DispatchConfig returns. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class DesV2DispatchConfig extends FieldlessMessage {
    public static final DesV2DispatchConfig DEFAULT_INSTANCE;

    static {
        final DesV2DispatchConfig defaultInstance = new DesV2DispatchConfig();
        registerDefaultInstance(DesV2DispatchConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DesV2DispatchConfig() {
    }

    public static DesV2DispatchConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DesV2DispatchConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DesV2DispatchConfig newInstance() {
        return new DesV2DispatchConfig();
    }
}
