/*
 * Keeps eight injected providers and, on each get(), builds a new ObserverSpecFactory from them.
 * The providers are handed over as they are and are not invoked here.
 */
package unnamed;

/**
 * Factory of ObserverSpecFactory. Binders read its eight providers and build an
 * ObserverSpecFactory from them in this order; get() does the same.
 */
public final class SpecProviderSource implements Provider2 {
    public final InjectProvider specSource;
    public final InjectProvider runtimeProvider;
    public final InjectProvider loggerProvider;
    public final InjectProvider clockProvider;
    public final InjectProvider metricsProvider;
    public final InjectProvider stateProvider;
    public final InjectProvider scopeProvider;
    public final InjectProvider extraProvider;

    public SpecProviderSource(
            InjectProvider specSource,
            InjectProvider runtimeProvider,
            InjectProvider loggerProvider,
            InjectProvider clockProvider,
            InjectProvider metricsProvider,
            InjectProvider stateProvider,
            InjectProvider scopeProvider,
            InjectProvider extraProvider) {
        this.specSource = specSource;
        this.runtimeProvider = runtimeProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.metricsProvider = metricsProvider;
        this.stateProvider = stateProvider;
        this.scopeProvider = scopeProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final ObserverSpecFactory get() {
        // The arguments follow the constructor's order. All eight share the type InjectProvider,
        // so swapping two of them would still compile but would give the factory the wrong
        // provider.
        return new ObserverSpecFactory(specSource, runtimeProvider, loggerProvider, clockProvider,
                metricsProvider, stateProvider, scopeProvider, extraProvider);
    }
}
