/*
 * Builds request channels. The channel from the underlying factory is wrapped in a retrying queue
 * when a retry controller factory is present and the cache config allows retries; otherwise the
 * underlying channel is returned as is.
 */
package com.google.android.libraries.youtube.net.retries;

import j$.util.Optional;

import javax.inject.Provider;

import unnamed.CacheConfig2;
import unnamed.ChannelFactory;
import unnamed.StreamChannel;

public final class RetryCompatibleHttpRequestQueueFactory implements ChannelFactory {
    private final Provider retryingHttpRequestQueueFactoryProvider;
    private final ChannelFactory underlyingRequestQueueFactory;
    private final Optional networkRetryControllerFactory;

    @Override
    public StreamChannel create(CacheConfig2 cacheConfig) {
        // The underlying channel is always created first; it is either returned directly or
        // becomes the delegate of the retrying queue.
        final StreamChannel channel = underlyingRequestQueueFactory.create(cacheConfig);
        if (cacheConfig.isRetryDisabled()) {
            return channel;
        }
        // The retrying-queue factory provider is consulted only when a controller factory is
        // present, and the queue reuses the config's executor, callback executor and clock.
        final Optional configOptional = networkRetryControllerFactory.map(
                factory -> ((RetryingHttpRequestQueueFactory)
                        retryingHttpRequestQueueFactoryProvider.get()).create(
                        (NetworkRetryController$Factory) factory, channel,
                        cacheConfig.getExecutor(), cacheConfig.getCallbackExecutor(),
                        cacheConfig.getClock()
                )
        );
        return (StreamChannel) configOptional.orElse(channel);
    }

    public RetryCompatibleHttpRequestQueueFactory(Provider retryingHttpRequestQueueFactoryProvider,
                                                  Optional networkRetryControllerFactory,
                                                  ChannelFactory underlyingRequestQueueFactory) {
        this.retryingHttpRequestQueueFactoryProvider = retryingHttpRequestQueueFactoryProvider;
        this.underlyingRequestQueueFactory = underlyingRequestQueueFactory;
        this.networkRetryControllerFactory = networkRetryControllerFactory;
    }
}
