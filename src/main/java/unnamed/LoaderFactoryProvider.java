/*
 * Provider that builds a new ExecutorLoaderTask on every get() call from five injected providers.
 * get casts rootProvider and experimentsProvider to DelegatingProvider and pairProvider to
 * ProviderPair4, so other provider types fail with ClassCastException. Each call makes a new
 * ProtoFetcher from the pair's providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoaderFactoryProvider implements Provider2 {
    private final InjectProvider rootProvider;
    private final InjectProvider pairProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider experimentsProvider;
    private final InjectProvider executorProvider;

    public LoaderFactoryProvider(InjectProvider rootProvider, InjectProvider pairProvider, InjectProvider clockProvider, InjectProvider experimentsProvider, InjectProvider executorProvider) {
        super();
        this.rootProvider = rootProvider;
        this.pairProvider = pairProvider;
        this.clockProvider = clockProvider;
        this.experimentsProvider = experimentsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Fails when a delegating provider has no delegate set.
        InjectProvider requestFactoryProvider = ((DelegatingProvider)this.rootProvider).delegate;
        if(requestFactoryProvider != null) {
            ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory)requestFactoryProvider.get();
            // Same decorator settings as ProviderPair4.get builds: false, zero counts and times,
            // and the direct executor. Here they are assembled inline from the pair's two
            // providers instead of calling pair.get().
            DecoratorConfig decoratorConfig = new DecoratorConfig(false, 0, 0L, 0L, DirectExecutor.INSTANCE);
            ProviderPair4 pair = (ProviderPair4)this.pairProvider;
            ProtoFetcher fetcher = new ProtoFetcher(pair.configProvider, decoratorConfig, pair.sourceProvider);
            // The value from clockProvider is used as the task's StreamChannel.
            StreamChannel channel = (StreamChannel)this.clockProvider.get();
            InjectProvider loaderConfigProvider = ((DelegatingProvider)this.experimentsProvider).delegate;
            if(loaderConfigProvider != null) {
                ConfigSource loaderConfig = (ConfigSource)loaderConfigProvider.get();
                // The executor is fetched only after both delegates have been found.
                Executor executor = (Executor)this.executorProvider.get();
                return new ExecutorLoaderTask(requestFactory, fetcher, channel, loaderConfig, executor);
            }
        }

        // Reached when either delegate is null. The request factory has already been fetched if
        // only the second delegate is missing. Delegates are read on each call, so a delegate set
        // later lets a later call succeed.
        throw new IllegalStateException();
    }
}
