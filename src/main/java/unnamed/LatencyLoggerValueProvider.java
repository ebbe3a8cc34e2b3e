/*
 * Each get wraps the latency action logger, read from an OptionalHolder2, in a new ValueHolder.
 */
package unnamed;

public final class LatencyLoggerValueProvider implements Provider2 {
    private final InjectProvider loggerFactory;

    public LatencyLoggerValueProvider(InjectProvider factory) {
        this.loggerFactory = factory;
    }

    @Override
    public final Object get() {
        // The cast requires the injected provider to be an OptionalHolder2.
        return new ValueHolder((LatencyActionLogger) ((OptionalHolder2) this.loggerFactory).value);
    }
}
