package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.Factory;
import unnamed.MediaFetchHandler;
import unnamed.PlayerComponents;
import unnamed.PlayerLogger;
import unnamed.ProviderDelegate;
import unnamed.Lazy;
import unnamed.Provider;

/**
 * Builds a MediaFetchOnesiePartReceiverFactory from four providers. A new instance is created on
 * every get().
 */
public final class MediaFetchOnesiePartReceiverFactory_Factory implements Factory {
    private final Provider clientFactoryProvider;
    private final Provider configProvider;
    private final Provider handlerProvider;
    private final Provider scheduledExecutorProvider;

    public MediaFetchOnesiePartReceiverFactory_Factory(Provider clientFactory,
                                                       Provider mediaComponentsFactory,
                                                       Provider handler,
                                                       Provider scheduledExecutor) {
        this.clientFactoryProvider = clientFactory;
        this.configProvider = mediaComponentsFactory;
        this.handlerProvider = handler;
        this.scheduledExecutorProvider = scheduledExecutor;
    }

    @Override
    public final MediaFetchOnesiePartReceiverFactory get() {
        // The logger, handler and executor providers must be ProviderDelegates whose delegate is
        // set; any unset delegate ends in IllegalStateException. Providers earlier in this order
        // have already been called when a later one fails.
        Provider playerLoggerProvider = ((ProviderDelegate) this.clientFactoryProvider).delegate;
        if (playerLoggerProvider != null) {
            PlayerLogger clientFactory = (PlayerLogger) playerLoggerProvider.get();
            // The components provider must be a Lazy. Its stored instance is reused once it is no
            // longer UNINITIALIZED; otherwise initialize() supplies it.
            Lazy componentsLazy = (Lazy) this.configProvider;
            Object instance = componentsLazy.instance;
            Object componentsObj = instance == Lazy.UNINITIALIZED ? componentsLazy.initialize() : instance;
            Provider handlerProvider = this.handlerProvider;
            PlayerComponents componentObj = (PlayerComponents) componentsObj;
            Provider handlerProvider2 = ((ProviderDelegate) handlerProvider).delegate;
            if (handlerProvider2 != null) {
                MediaFetchHandler handler = (MediaFetchHandler) handlerProvider2.get();
                Provider scheduledExecutorProvider2 = ((ProviderDelegate) this.scheduledExecutorProvider).delegate;
                if (scheduledExecutorProvider2 != null) {
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) scheduledExecutorProvider2.get();
                    MediaFetchOnesiePartReceiverFactory factory = new MediaFetchOnesiePartReceiverFactory(clientFactory, componentObj, handler, scheduledExecutorService);
                    return factory;
                }
            }
        }
        throw new IllegalStateException();
    }
}
