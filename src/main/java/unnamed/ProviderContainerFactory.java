package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Builds a ProviderContainer. The four providers are wrapped lazily, so none is created until
 * ProviderSelector asks for it.
 */
public final class ProviderContainerFactory implements Provider2 {
    private final ProviderRef firstProviderProvider;
    private final ProviderRef secondProviderProvider;
    private final ProviderRef thirdProviderProvider;
    private final ProviderRef fourthProviderProvider;
    private final ProviderRef configProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef metricsProvider;

    public ProviderContainerFactory(ProviderRef first, ProviderRef second, ProviderRef third, ProviderRef fourth, ProviderRef ConfigRef, ProviderRef executor, ProviderRef metrics) {
        this.firstProviderProvider = first;
        this.secondProviderProvider = second;
        this.thirdProviderProvider = third;
        this.fourthProviderProvider = fourth;
        this.configProvider = ConfigRef;
        this.executorProvider = executor;
        this.metricsProvider = metrics;
    }

    @Override
    public final Object get() {
        // Config and executor are read straight from holders. These casts need OptionalHolder2
        // instances; any other ProviderRef throws ClassCastException.
        Object rawConfig = ((OptionalHolder2) this.configProvider).value;

        LazyProvider lazy1 = Providers.lazy(this.firstProviderProvider);
        LazyProvider lazy2 = Providers.lazy(this.secondProviderProvider);
        LazyProvider lazy3 = Providers.lazy(this.thirdProviderProvider);
        LazyProvider lazy4 = Providers.lazy(this.fourthProviderProvider);

        ServiceConfig2 config = (ServiceConfig2) rawConfig;

        Object rawExecutor = ((OptionalHolder2) this.executorProvider).value;
        ProviderRef metricsRef = this.metricsProvider;

        ExecutorService executor = (ExecutorService) rawExecutor;
        // Metrics are resolved through get() when the container is built, not lazily.
        Metrics3 metrics = (Metrics3) metricsRef.get();

        return new ProviderContainer(lazy1, lazy2, lazy3, lazy4, config, executor, metrics);
    }
}
