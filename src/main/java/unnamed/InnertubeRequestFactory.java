/*
 * Builds a StreamChannel for requests: it resolves cache parameters, a channel factory, a response
 * cache, an optional logger, a network config and three executors from injected providers, fills a
 * CacheConfigBuilder and hands the session it creates to the factory. The factory and
 * secondary-executor providers must be DelegatingProviders whose delegates are set.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class InnertubeRequestFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider factoryHolderProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider networkConfigProvider;
    private final InjectProvider executorServiceProvider;
    private final InjectProvider executorHolderProvider;
    private final InjectProvider deliveryExecutorProvider;

    public InnertubeRequestFactory(InjectProvider configProvider, InjectProvider factoryHolderProvider, InjectProvider cacheProvider, InjectProvider optionalProvider, InjectProvider networkConfigProvider, InjectProvider executorServiceProvider, InjectProvider executorHolderProvider, InjectProvider deliveryExecutorProvider) {
        this.configProvider = configProvider;
        this.factoryHolderProvider = factoryHolderProvider;
        this.cacheProvider = cacheProvider;
        this.optionalProvider = optionalProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.deliveryExecutorProvider = deliveryExecutorProvider;
    }

    @Override
    public final Object get() {
        CacheParams params = (CacheParams)this.configProvider.get();
        // factoryHolderProvider must be a DelegatingProvider. If its delegate is unset, get() throws
        // IllegalStateException after configProvider has already been read.
        DelegatingProvider holder = (DelegatingProvider)this.factoryHolderProvider;
        InjectProvider delegate = holder.delegate;
        if (delegate != null) {
            ChannelFactory factory = (ChannelFactory)delegate.get();
            // Every value is fetched before any null check, so each provider's get() side effects
            // happen even when a later check throws.
            ResponseCache cache = (ResponseCache)this.cacheProvider.get();
            Optional cacheEventLogger = (Optional)this.optionalProvider.get();
            RequestSession networkConfig = (RequestSession)this.networkConfigProvider.get();
            ExecutorService executorService = (ExecutorService)this.executorServiceProvider.get();
            // This delegate is checked only after the factory, cache, logger, config and executor
            // service were fetched; an unset delegate throws IllegalStateException.
            holder = (DelegatingProvider)this.executorHolderProvider;
            delegate = holder.delegate;
            if (delegate != null) {
                ExecutorService secondaryExecutorService = (ExecutorService)delegate.get();
                Executor deliveryExecutor = (Executor)this.deliveryExecutorProvider.get();
                int threadCount = params.threadCount;
                // The builder is local to this call, so sessions share no builder state.
                CacheConfigBuilder builder = new CacheConfigBuilder();
                builder.useV2 = false;
                builder.threadPoolSize = 4;
                builder.initBits = (byte)3;
                // Nulls are checked in the order cache, cacheEventLogger, networkConfig,
                // deliveryExecutor; the first null throws NullPointerException with its label, and
                // no channel is created.
                if (cache != null) {
                    builder.cache = cache;
                    if (cacheEventLogger != null) {
                        // cacheEventLogger goes into builder.maxSize, and the two executors are
                        // wrapped with Optional.of into ttl and retryPolicy, so a null executor
                        // throws NullPointerException there.
                        builder.maxSize = cacheEventLogger;
                        if (networkConfig != null) {
                            builder.volleyNetworkConfig = networkConfig;
                            builder.threadPoolTag = "ui-innertube";
                            builder.ttl = Optional.of(executorService);
                            builder.retryPolicy = Optional.of(secondaryExecutorService);
                            if (deliveryExecutor != null) {
                                builder.deliveryExecutor = deliveryExecutor;
                                // channel.getClass() throws NullPointerException if the factory
                                // returns null.
                                StreamChannel channel = factory.create(builder.createSession());
                                channel.getClass();
                                return channel;
                            } else {
                                throw new NullPointerException("Null deliveryExecutor");
                            }
                        } else {
                            throw new NullPointerException("Null volleyNetworkConfig");
                        }
                    } else {
                        throw new NullPointerException("Null cacheEventLogger");
                    }
                } else {
                    throw new NullPointerException("Null cache");
                }
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
