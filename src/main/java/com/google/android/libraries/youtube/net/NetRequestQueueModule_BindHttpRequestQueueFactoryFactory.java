/*
 * Supplies the ChannelFactory that request queues are built with. get() resolves three providers:
 * the optional custom factory, the retry-compatible factory-factory and the base ChannelFactory.
 * It passes them to NetRequestQueueModule.bindHttpRequestQueueFactory, which returns the custom
 * factory when one is present and the wrapped base factory otherwise. Because the wrapper is built
 * before the choice is made, the retry factory-factory and the base factory are resolved and used
 * even when the custom factory wins.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.retries.RetryCompatibleHttpRequestQueueFactoryFactory;

import j$.util.Optional;

import unnamed.ChannelFactory;
import unnamed.InjectProvider;
import unnamed.Provider2;

/**
 * As the casts in get() show, customHttpRequestQueueFactoryProvider supplies the Optional custom factory.
 * cronetHttpRequestQueueFactoryProvider supplies the ChannelFactory that gets wrapped.
 */
public final class NetRequestQueueModule_BindHttpRequestQueueFactoryFactory implements Provider2 {
    private final InjectProvider cronetHttpRequestQueueFactoryProvider;
    private final InjectProvider customHttpRequestQueueFactoryProvider;
    private final InjectProvider retryCompatibleHttpRequestQueueFactoryFactoryProvider;

    /**
     * The constructor order is custom, retry, base, and create() and get() follow it, but the
     * fields are declared in a different order.
     */
    private NetRequestQueueModule_BindHttpRequestQueueFactoryFactory(final InjectProvider customHttpRequestQueueFactoryProvider, final InjectProvider retryCompatibleHttpRequestQueueFactoryFactoryProvider, final InjectProvider cronetHttpRequestQueueFactoryProvider) {
        this.customHttpRequestQueueFactoryProvider = customHttpRequestQueueFactoryProvider;
        this.retryCompatibleHttpRequestQueueFactoryFactoryProvider = retryCompatibleHttpRequestQueueFactoryFactoryProvider;
        this.cronetHttpRequestQueueFactoryProvider = cronetHttpRequestQueueFactoryProvider;
    }

    /**
     * Returns NetRequestQueueModule.bindHttpRequestQueueFactory's result, with no null check on it.
     */
    public static ChannelFactory bindHttpRequestQueueFactory(final Optional queueBinder, final RetryCompatibleHttpRequestQueueFactoryFactory retryCompatibleHttpRequestQueueFactoryFactory, final ChannelFactory channelFactory) {
        return NetRequestQueueModule.bindHttpRequestQueueFactory(queueBinder, retryCompatibleHttpRequestQueueFactoryFactory, channelFactory);
    }

    public static NetRequestQueueModule_BindHttpRequestQueueFactoryFactory create(final InjectProvider customHttpRequestQueueFactoryProvider, final InjectProvider retryCompatibleHttpRequestQueueFactoryFactoryProvider, final InjectProvider cronetHttpRequestQueueFactoryProvider) {
        return new NetRequestQueueModule_BindHttpRequestQueueFactoryFactory(customHttpRequestQueueFactoryProvider, retryCompatibleHttpRequestQueueFactoryFactoryProvider, cronetHttpRequestQueueFactoryProvider);
    }

    @Override
    public ChannelFactory get() {
        // If the custom provider yields something other than an Optional, the cast throws
        // ClassCastException before any factory is built.
        return bindHttpRequestQueueFactory((Optional) this.customHttpRequestQueueFactoryProvider.get(), (RetryCompatibleHttpRequestQueueFactoryFactory) this.retryCompatibleHttpRequestQueueFactoryFactoryProvider.get(), (ChannelFactory) this.cronetHttpRequestQueueFactoryProvider.get());
    }
}
