/*
 * Provider that builds a new TracingRunner on every get, taking the TraceFactory from the injected
 * provider at that moment.
 */
package unnamed;

public final class TracingRunnerFactory implements Provider2 {
    private final InjectProvider traceFactoryProvider;

    public TracingRunnerFactory(InjectProvider provider) {
        this.traceFactoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new TracingRunner((TraceFactory) this.traceFactoryProvider.get());
    }
}
