package unnamed;

/**
 * The latency-logging section of the client extensions (ClientExtensions.latencyConfig). A missing
 * section reads as DEFAULT_INSTANCE.
 */
public final class LatencyConfig extends FieldlessMessage {
    public static final LatencyConfig DEFAULT_INSTANCE;

    static {
        final LatencyConfig defaultInstance = new LatencyConfig();
        registerDefaultInstance(LatencyConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LatencyConfig() {
    }

    @Override
    protected LatencyConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LatencyConfig newInstance() {
        return new LatencyConfig();
    }
}
