package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Builds a ProviderFlow from injected parts.
 */
public final class ProviderFlowFactory implements Provider2 {
    private final ProviderRef configProvider;
    private final ProviderRef containerProvider;
    private final ProviderRef listenerProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef metricsProvider;

    public ProviderFlowFactory(ProviderRef ConfigRef, ProviderRef container, ProviderRef listener, ProviderRef executor, ProviderRef metrics) {
        this.configProvider = ConfigRef;
        this.containerProvider = container;
        this.listenerProvider = listener;
        this.executorProvider = executor;
        this.metricsProvider = metrics;
    }

    @Override
    public final Object get() {
        // Config and executor are read straight from holders. These casts need OptionalHolder2
        // instances, or ClassCastException is thrown.
        Object rawConfig = ((OptionalHolder2) this.configProvider).value;

        ProviderRef containerRef = this.containerProvider;

        ServiceConfig2 config = (ServiceConfig2) rawConfig;
        Object rawContainer = containerRef.get();

        // The listener and container are resolved through get() when the flow is built.
        ProviderListener listener = (ProviderListener) this.listenerProvider.get();

        Object rawExecutor = ((OptionalHolder2) this.executorProvider).value;
        ProviderRef metricsRef = this.metricsProvider;
        ExecutorService executor = (ExecutorService) rawExecutor;
        Metrics3 ignoredMetrics = (Metrics3) metricsRef.get();

        return new ProviderFlow(config, (ProviderContainer) rawContainer, listener, executor);
    }
}
