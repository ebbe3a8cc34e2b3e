/*
 * Builds a new ClientPrefetchController on each get() from a PrefetcherRegistry over the injected
 * prefetcher map, an ExecutorService taken from a delegating source, and the AppComponents
 * context.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ClientPrefetchControllerFactory implements Provider2 {
    private final ObjectSource registryProvider;
    private final ObjectSource executorProvider;
    private final ObjectSource optionalProvider;
    private final ObjectSource contextProvider;

    public ClientPrefetchControllerFactory(ObjectSource registryProvider, ObjectSource executorProvider, ObjectSource optionalProvider, ObjectSource contextProvider) {
        this.registryProvider = registryProvider;
        this.executorProvider = executorProvider;
        this.optionalProvider = optionalProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The casts expect these exact provider types; any other ObjectSource implementation fails
        // here with ClassCastException.
        Map prefetchers = (Map) ((InstanceHolder) ((PrefetcherMapProvider) this.registryProvider).mapFactory).instance;
        PrefetcherRegistry registry = new PrefetcherRegistry(prefetchers);
        ObjectSource executorSource = ((DelegatingSource) this.executorProvider).delegate;
        // The delegate must be assigned before get() runs; while it is null, get() throws
        // IllegalStateException and creates no controller.
        if (executorSource == null) {
            throw new IllegalStateException();
        }
        ExecutorService executor = (ExecutorService) executorSource.get();
        Optional optionalConfig = (Optional) ((InstanceHolder) ((PrefetchConfigOptionalProvider) this.optionalProvider).instanceHolder).instance;
        PrefetchConfig defaultNetwork = PrefetchConfig.DEFAULT;
        PrefetchConfigBuilder network = new PrefetchConfigBuilder();
        network.flags = 0x7fff;
        ((PrefetchConfig) optionalConfig.orElse(network.build())).getClass();
        AppComponents context = (AppComponents) contextProvider.get();
        return new ClientPrefetchController(registry, executor, context);
    }
}
