package unnamed;

/**
 * Each get() builds a new TracingRunner with a TraceFactory taken from the provider.
 */
public final class TracingRunnerFactory implements bugp {
    private final bugu traceFactoryProvider;

    public TracingRunnerFactory(bugu provider) {
        this.traceFactoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new TracingRunner((TraceFactory) this.traceFactoryProvider.get());
    }
}
