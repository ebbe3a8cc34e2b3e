/*
 * Supplies the legacy request queue, a StreamChannel, to dependency injection. The five providers
 * passed to create are kept as fields. Each get() call reads all five, casts them to
 * ChannelFactory, RequestSession, two ExecutorService values and an Executor, and hands them to
 * the static provideLegacyBasicVolleyRequestQueue. That method delegates to NetRequestQueueModule
 * and rejects a null result. Nothing is cached here, so every get() asks the providers and the
 * module again.
 */
package com.google.android.libraries.youtube.net;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.ChannelFactory;
import unnamed.InjectProvider;
import unnamed.Provider2;
import unnamed.RequestSession;
import unnamed.StreamChannel;

public final class NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory implements Provider2 {
    /**
     * Providers are stored unresolved; nothing is read from them until get() runs.
     */
    private final InjectProvider requestQueueFactoryProvider;
    private final InjectProvider volleyConfigProvider;
    private final InjectProvider bgExecutorServiceProvider;
    private final InjectProvider lightweightExecutorServiceProvider;
    private final InjectProvider uiExecutorProvider;

    private NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory(
            InjectProvider requestQueueFactoryProvider,
            InjectProvider volleyConfigProvider,
            InjectProvider bgExecutorServiceProvider,
            InjectProvider lightweightExecutorServiceProvider,
            InjectProvider uiExecutorProvider) {
        this.requestQueueFactoryProvider = requestQueueFactoryProvider;
        this.volleyConfigProvider = volleyConfigProvider;
        this.bgExecutorServiceProvider = bgExecutorServiceProvider;
        this.lightweightExecutorServiceProvider = lightweightExecutorServiceProvider;
        this.uiExecutorProvider = uiExecutorProvider;
    }

    /**
     * Instances come only from here, since the constructor is private. All five parameters share
     * the type InjectProvider, so the compiler does not catch a swapped argument order; for
     * example, exchanging the two executor providers would go unnoticed.
     */
    public static NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory create(
            InjectProvider requestQueueFactoryProvider,
            InjectProvider volleyConfigProvider,
            InjectProvider bgExecutorServiceProvider,
            InjectProvider lightweightExecutorServiceProvider,
            InjectProvider uiExecutorProvider) {
        return new NetRequestQueueModule_ProvideLegacyBasicVolleyRequestQueueFactory(
                requestQueueFactoryProvider,
                volleyConfigProvider,
                bgExecutorServiceProvider,
                lightweightExecutorServiceProvider,
                uiExecutorProvider);
    }

    /**
     * Callable without a factory instance when the caller already holds the resolved dependencies.
     */
    public static StreamChannel provideLegacyBasicVolleyRequestQueue(
            ChannelFactory requestQueueFactory,
            RequestSession config,
            ExecutorService backgroundExecutor,
            ExecutorService lightweightExecutor,
            Executor uiThreadExecutor) {
        StreamChannel instance =
                NetRequestQueueModule.provideLegacyBasicVolleyRequestQueue(
                        requestQueueFactory, 
                        config, 
                        backgroundExecutor, 
                        lightweightExecutor, 
                        uiThreadExecutor);
        // getClass() dereferences the result, so a null from the module method fails here with a
        // NullPointerException instead of reaching the caller.
        instance.getClass();
        return instance;
    }

    @Override
    public StreamChannel get() {
        // The casts follow the field order; a provider that returns another type throws
        // ClassCastException here.
        return provideLegacyBasicVolleyRequestQueue(
                (ChannelFactory) requestQueueFactoryProvider.get(),
                (RequestSession) volleyConfigProvider.get(),
                (ExecutorService) bgExecutorServiceProvider.get(),
                (ExecutorService) lightweightExecutorServiceProvider.get(),
                (Executor) uiExecutorProvider.get());
    }
}
