/*
 * Dependency-injection factory that builds a new ProviderContainer on every get call. The config
 * and executor are read directly from OptionalHolder2 values, so those two providers must be
 * OptionalHolder2 instances or the casts throw ClassCastException. The four provider sources are
 * wrapped with ScopedProvider.lazy and passed on as Lazy values.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import dagger.Lazy;

public final class ProviderContainerFactory implements Provider2 {
    private final InjectProvider firstProviderProvider;
    private final InjectProvider secondProviderProvider;
    private final InjectProvider thirdProviderProvider;
    private final InjectProvider fourthProviderProvider;
    private final InjectProvider configProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider metricsProvider;

    public ProviderContainerFactory(InjectProvider first, InjectProvider second, InjectProvider third, InjectProvider fourth, InjectProvider ConfigRef, InjectProvider executor, InjectProvider metrics) {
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
        // This value is not obtained through get: the holder's value field is read as it is, and
        // the executor below is read the same way.
        Object rawConfig = ((OptionalHolder2) this.configProvider).value;

        Lazy lazy1 = ScopedProvider.lazy(this.firstProviderProvider);
        Lazy lazy2 = ScopedProvider.lazy(this.secondProviderProvider);
        Lazy lazy3 = ScopedProvider.lazy(this.thirdProviderProvider);
        Lazy lazy4 = ScopedProvider.lazy(this.fourthProviderProvider);

        ServiceConfig2 config = (ServiceConfig2) rawConfig;

        Object rawExecutor = ((OptionalHolder2) this.executorProvider).value;
        InjectProvider metricsRef = this.metricsProvider;

        ExecutorService executor = (ExecutorService) rawExecutor;
        // Metrics are resolved here, on the calling thread, while the four providers are handed
        // over only as Lazy values.
        Metrics3 metrics = (Metrics3) metricsRef.get();

        return new ProviderContainer(lazy1, lazy2, lazy3, lazy4, config, executor, metrics);
    }
}
