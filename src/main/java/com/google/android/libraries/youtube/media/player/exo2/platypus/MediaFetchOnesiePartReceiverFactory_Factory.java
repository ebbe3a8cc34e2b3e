/*
 * Builds a MediaFetchOnesiePartReceiverFactory from four injected providers. get() reads the
 * logger, handler and executor through the delegate of a DelegatingProvider each. It reads the
 * components from a ScopedProvider, calling initialize() while that provider's instance is still
 * UNINITIALIZED and otherwise reusing the stored instance. If any of the three delegates is null,
 * get() throws IllegalStateException instead of building a factory.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import unnamed.MediaFetchHandler;
import unnamed.PlayerComponents;
import unnamed.PlayerLogger;
import unnamed.DelegatingProvider;
import unnamed.ScopedProvider;
import unnamed.InjectProvider;

public final class MediaFetchOnesiePartReceiverFactory_Factory implements Factory {
    private final InjectProvider clientFactoryProvider;
    private final InjectProvider configProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider scheduledExecutorProvider;

    public MediaFetchOnesiePartReceiverFactory_Factory(InjectProvider clientFactory,
                                                       InjectProvider mediaComponentsFactory,
                                                       InjectProvider handler,
                                                       InjectProvider scheduledExecutor) {
        this.clientFactoryProvider = clientFactory;
        this.configProvider = mediaComponentsFactory;
        this.handlerProvider = handler;
        this.scheduledExecutorProvider = scheduledExecutor;
    }

    @Override
    public final MediaFetchOnesiePartReceiverFactory get() {
        // The casts fix the provider kinds: the logger, handler and executor providers must be
        // DelegatingProvider and the config provider a ScopedProvider, or a ClassCastException
        // follows. A null delegate falls through to the IllegalStateException at the end.
        InjectProvider playerLoggerProvider = ((DelegatingProvider) this.clientFactoryProvider).delegate;
        if (playerLoggerProvider != null) {
            PlayerLogger clientFactory = (PlayerLogger) playerLoggerProvider.get();
            ScopedProvider componentsLazy = (ScopedProvider) this.configProvider;
            Object instance = componentsLazy.instance;
            // Components come from the stored instance unless it still equals the UNINITIALIZED
            // marker, in which case initialize() supplies them.
            Object componentsObj = instance == ScopedProvider.UNINITIALIZED ? componentsLazy.initialize() : instance;
            InjectProvider handlerProvider = this.handlerProvider;
            PlayerComponents componentObj = (PlayerComponents) componentsObj;
            InjectProvider handlerProvider2 = ((DelegatingProvider) handlerProvider).delegate;
            if (handlerProvider2 != null) {
                MediaFetchHandler handler = (MediaFetchHandler) handlerProvider2.get();
                InjectProvider scheduledExecutorProvider2 = ((DelegatingProvider) this.scheduledExecutorProvider).delegate;
                if (scheduledExecutorProvider2 != null) {
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) scheduledExecutorProvider2.get();
                    MediaFetchOnesiePartReceiverFactory factory = new MediaFetchOnesiePartReceiverFactory(clientFactory, componentObj, handler, scheduledExecutorService);
                    return factory;
                }
            }
        }
        // Reached only when one of the three delegates is null.
        throw new IllegalStateException();
    }
}
