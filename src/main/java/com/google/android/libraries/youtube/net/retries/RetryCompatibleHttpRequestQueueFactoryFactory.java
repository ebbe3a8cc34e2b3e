/*
 * Fixes the retry parts once at construction and pairs them in create with the ChannelFactory
 * passed to that call; the retrying-queue provider is handed on unread, while the controller
 * provider is read on every create.
 */
package com.google.android.libraries.youtube.net.retries;

import j$.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.ChannelFactory;

/**
 * Makes a RetryCompatibleHttpRequestQueueFactory around a given underlying ChannelFactory; the
 * retrying-queue factory and the optional retry controller factory come from the stored providers.
 */
public final class RetryCompatibleHttpRequestQueueFactoryFactory {
    private final Provider retryingHttpRequestQueueFactoryProvider;
    private final Provider networkRetryControllerFactoryProvider;

    public RetryCompatibleHttpRequestQueueFactoryFactory(final Provider retryingHttpRequestQueueFactoryProvider, final Provider networkRetryControllerFactoryProvider) {
        // getClass() throws NullPointerException on a null provider, so a missing dependency fails
        // here rather than later in create.
        retryingHttpRequestQueueFactoryProvider.getClass();
        this.retryingHttpRequestQueueFactoryProvider = retryingHttpRequestQueueFactoryProvider;
        networkRetryControllerFactoryProvider.getClass();
        this.networkRetryControllerFactoryProvider = networkRetryControllerFactoryProvider;
    }

    public final RetryCompatibleHttpRequestQueueFactory create(final ChannelFactory underlyingRequestQueueFactory) {
        // The controller provider must yield a non-null Optional, and a null underlying factory
        // throws; either check fails before the queue factory is built.
        return new RetryCompatibleHttpRequestQueueFactory(this.retryingHttpRequestQueueFactoryProvider,
                Objects.requireNonNull((Optional) this.networkRetryControllerFactoryProvider.get()),
                Objects.requireNonNull(underlyingRequestQueueFactory));
    }
}
