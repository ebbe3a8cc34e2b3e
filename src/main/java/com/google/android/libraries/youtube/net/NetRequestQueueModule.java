/*
 * Builds the network request queues the injector hands out and chooses between them.
 * bindHttpRequestQueueFactory chooses the ChannelFactory. The legacy and V2 queue methods each
 * fill a CacheConfigBuilder with the same non-caching base settings and pass its session to that
 * factory. The three Set methods then choose between two lazily supplied queues using a startup
 * flag.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.retries.RetryCompatibleHttpRequestQueueFactoryFactory;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.FlagBuffer;
import unnamed.CacheConfigBuilder;
import unnamed.ChannelFactory;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineScope;
import unnamed.NoCache;
import unnamed.RequestSession;
import unnamed.StartupConstants;
import unnamed.StreamChannel;
import unnamed.StreamingChannel;

public abstract class NetRequestQueueModule
{
    /**
     * Returns the custom factory held by queueBinder when one is bound; otherwise channelFactory
     * wrapped in a retry-compatible factory. The wrapper is built on both paths.
     */
    static ChannelFactory bindHttpRequestQueueFactory(final Optional queueBinder, final RetryCompatibleHttpRequestQueueFactoryFactory retryCompatibleHttpRequestQueueFactoryFactory, final ChannelFactory channelFactory) {
        // If the Optional holds something other than a ChannelFactory, the cast fails with
        // ClassCastException.
        return (ChannelFactory)queueBinder.orElse(retryCompatibleHttpRequestQueueFactoryFactory.create(channelFactory));
    }
    
    static StreamChannel provideBasicVolleyRequestQueueSet1(final FlagBuffer bootstrapStore, final Lazy channelSupplier, final Lazy channelSupplier2) {
        int initialValue = StartupConstants.VALUE;
        // The three Set methods differ only in the flag id they pass to selectRequestQueue. Their
        // supplier order is the same, so a set flag always picks channelSupplier2.
        return selectRequestQueue(bootstrapStore, 1073829877, channelSupplier, channelSupplier2);
    }
    
    static StreamChannel provideBasicVolleyRequestQueueSet2(final FlagBuffer bootstrapStore, final Lazy channelSupplier, final Lazy channelSupplier2) {
        int initialValue = StartupConstants.VALUE;
        return selectRequestQueue(bootstrapStore, 1073829878, channelSupplier, channelSupplier2);
    }
    
    static StreamChannel provideBasicVolleyRequestQueueSet3(final FlagBuffer bootstrapStore, final Lazy channelSupplier, final Lazy channelSupplier2) {
        int initialValue = StartupConstants.VALUE;
        return selectRequestQueue(bootstrapStore, 1073829879, channelSupplier, channelSupplier2);
    }
    
    static StreamingChannel provideBasicVolleyRequestQueueV2(final ChannelFactory channelFactory, final RequestSession volleyNetworkConfig, final ExecutorService backgroundExecutorService, final CoroutineScope backgroundScope, final ExecutorService lightweightExecutorService, final CoroutineScope lightweightScope, final Executor executor) {
        // The V2 queue starts from the same base as the legacy queue (four threads, a NoCache and
        // the tag netRequest-noncaching) and then adds the two coroutine scopes and switches useV2
        // on.
        final CacheConfigBuilder builder = new CacheConfigBuilder();
        builder.useV2 = false;
        builder.threadPoolSize = 4;
        // Bit mask of the builder properties that have been set.
        builder.initBits = 3;
        builder.cache = new NoCache();
        // The null checks run after some fields are already set, but a null config or executor
        // still throws before channelFactory.create is reached, so no queue is built.
        if (volleyNetworkConfig == null) {
            throw new NullPointerException("Null volleyNetworkConfig");
        }
        builder.volleyNetworkConfig = volleyNetworkConfig;
        builder.threadPoolTag = "netRequest-noncaching";
        // Optional.of throws NullPointerException on a null argument, so each executor service and
        // scope must also be non-null.
        builder.ttl = Optional.of(lightweightExecutorService);
        builder.evictionPolicy = Optional.of(lightweightScope);
        builder.retryPolicy = Optional.of(backgroundExecutorService);
        builder.listener = Optional.of(backgroundScope);
        if (executor == null) {
            throw new NullPointerException("Null deliveryExecutor");
        }
        builder.deliveryExecutor = executor;
        // useV2 is set to true only after both required checks pass. Since 3 | 2 is 3, initBits
        // stays at the value set above.
        builder.useV2 = true;
        builder.initBits |= 2;
        // The cast assumes the factory returns a StreamingChannel for a V2 session, and any other
        // type fails here with ClassCastException.
        return (StreamingChannel)channelFactory.create(builder.createSession());
    }
    
    /**
     * Follows the same steps as the V2 method, but without the coroutine scopes, with useV2 left
     * false and with no cast on the result.
     */
    static StreamChannel provideLegacyBasicVolleyRequestQueue(final ChannelFactory channelFactory, final RequestSession volleyNetworkConfig, final ExecutorService backgroundExecutorService, final ExecutorService lightweightExecutorService, final Executor executor) {
        final CacheConfigBuilder builder = new CacheConfigBuilder();
        builder.useV2 = false;
        builder.threadPoolSize = 4;
        builder.initBits = 3;
        builder.cache = new NoCache();
        if (volleyNetworkConfig == null) {
            throw new NullPointerException("Null volleyNetworkConfig");
        }
        builder.volleyNetworkConfig = volleyNetworkConfig;
        builder.threadPoolTag = "netRequest-noncaching";
        builder.ttl = Optional.of(lightweightExecutorService);
        builder.retryPolicy = Optional.of(backgroundExecutorService);
        if (executor == null) {
            throw new NullPointerException("Null deliveryExecutor");
        }
        builder.deliveryExecutor = executor;
        return channelFactory.create(builder.createSession());
    }
    
    // Uses the second supplier when the given flag is set in the bootstrap store.
    private static StreamChannel selectRequestQueue(final FlagBuffer bootstrapStore, final int n, final Lazy channelSupplier, final Lazy channelSupplier2) {
        // Only the chosen supplier's get() is called, so the other queue is not requested by this
        // call.
        if (bootstrapStore.has(n)) {
            return (StreamChannel)channelSupplier2.get();
        }
        return (StreamChannel)channelSupplier.get();
    }
    
    abstract StreamChannel provideBasicVolleyRequestQueue(final StreamingChannel requestQueue);
}
