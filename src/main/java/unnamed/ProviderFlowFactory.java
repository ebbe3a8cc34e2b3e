/*
 * Dependency-injection factory that builds a new ProviderFlow on each get call from the config,
 * container, listener and executor. As in ProviderContainerFactory, the config and executor are
 * read from OptionalHolder2 values rather than through get, so those providers must be
 * OptionalHolder2 instances. The listener resolved here is the one that receives onProviderReady
 * once a provider is ready.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ProviderFlowFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider containerProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider metricsProvider;

    public ProviderFlowFactory(InjectProvider ConfigRef, InjectProvider container, InjectProvider listener, InjectProvider executor, InjectProvider metrics) {
        this.configProvider = ConfigRef;
        this.containerProvider = container;
        this.listenerProvider = listener;
        this.executorProvider = executor;
        this.metricsProvider = metrics;
    }

    @Override
    public final Object get() {
        Object rawConfig = ((OptionalHolder2) this.configProvider).value;

        InjectProvider containerRef = this.containerProvider;

        ServiceConfig2 config = (ServiceConfig2) rawConfig;
        // Whether flows share one container depends on what containerProvider returns.
        Object rawContainer = containerRef.get();

        ProviderListener listener = (ProviderListener) this.listenerProvider.get();

        Object rawExecutor = ((OptionalHolder2) this.executorProvider).value;
        InjectProvider metricsRef = this.metricsProvider;
        ExecutorService executor = (ExecutorService) rawExecutor;
        Metrics3 ignoredMetrics = (Metrics3) metricsRef.get();

        return new ProviderFlow(config, (ProviderContainer) rawContainer, listener, executor);
    }
}
