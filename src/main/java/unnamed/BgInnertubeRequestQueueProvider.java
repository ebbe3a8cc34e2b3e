/*
 * Assembles the background request channel anew on each get(): it draws a CacheParams, a
 * ChannelFactory, a ResponseCache, an Optional, a RequestSession and two ExecutorService objects
 * from its injected providers. It loads them, with fixed sizing values, into a CacheConfigBuilder
 * and hands the resulting CacheConfig2 to the factory. Two of the providers are DelegatingProvider
 * instances whose delegate must be bound before the first get().
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

public final class BgInnertubeRequestQueueProvider implements Provider2 {
    
    /**
     * queueHolderProvider and secondaryQueueHolderProvider are cast to DelegatingProvider in
     * get(), so any other provider type fails there with ClassCastException.
     */
    private final InjectProvider entryProvider;
    private final InjectProvider queueHolderProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider networkConfigProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider secondaryQueueHolderProvider;

    public BgInnertubeRequestQueueProvider(
            InjectProvider entryProvider,
            InjectProvider queueHolderProvider,
            InjectProvider cacheProvider,
            InjectProvider eventLoggerProvider,
            InjectProvider networkConfigProvider,
            InjectProvider executorProvider,
            InjectProvider secondaryQueueHolderProvider
            ) {
        this.entryProvider = entryProvider;
        this.queueHolderProvider = queueHolderProvider;
        this.cacheProvider = cacheProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.executorProvider = executorProvider;
        this.secondaryQueueHolderProvider = secondaryQueueHolderProvider;
    }

    @Override
    public final Object get() {
        CacheParams poolConfig = (CacheParams)this.entryProvider.get();
        InjectProvider delegate;
        // The delegate is read on each call rather than at construction, so it may be bound later
        // but must be set before get() runs, else IllegalStateException is thrown.
        delegate = ((DelegatingProvider)this.queueHolderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ChannelFactory factory = (ChannelFactory)delegate.get();
        ResponseCache cache = (ResponseCache)this.cacheProvider.get();
        Optional eventLogger = (Optional)eventLoggerProvider.get();
        RequestSession networkConfig = (RequestSession)networkConfigProvider.get();
        ExecutorService executor = (ExecutorService)executorProvider.get();
        delegate = ((DelegatingProvider)this.secondaryQueueHolderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ExecutorService secondaryExecutor = (ExecutorService)delegate.get();
        int threadCount = poolConfig.threadCount;
        CacheConfigBuilder builder = new CacheConfigBuilder();
        // useV2 remains false for this channel; the ui-innertube provider sets it to true.
        builder.useV2 = false;
        builder.threadPoolSize = 4;
        builder.initBits = 3;
        // Each required object is checked before it is stored, and a missing one stops the build
        // with a NullPointerException naming the builder field.
        if (cache == null) {
            throw new NullPointerException("Null cache");
        } else {
            builder.cache = cache;
            if (eventLogger == null) {
                throw new NullPointerException("Null cacheEventLogger");
            } else {
                builder.maxSize = eventLogger;
                if (networkConfig == null) {
                    throw new NullPointerException("Null volleyNetworkConfig");
                } else {
                    builder.volleyNetworkConfig = networkConfig;
                    builder.threadPoolTag = "bg-innertube";
                    builder.ttl = Optional.of(executor);
                    builder.retryPolicy = Optional.of(secondaryExecutor);
                    if (secondaryExecutor == null) {
                        throw new NullPointerException("Null deliveryExecutor");
                    } else {
                        // The second executor is used twice, as retryPolicy and as
                        // deliveryExecutor; no separate delivery executor is injected here.
                        builder.deliveryExecutor = secondaryExecutor;
                        CacheConfig2 param = builder.createSession();
                        StreamChannel channel = factory.create(param);

                        return channel;
                    }
                }
            }
        }
    }
}
