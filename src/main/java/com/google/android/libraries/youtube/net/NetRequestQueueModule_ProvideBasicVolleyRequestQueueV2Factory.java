/*
 * Supplies the V2 StreamingChannel request queue. get() resolves seven providers (the
 * ChannelFactory, the RequestSession config, the background executor service and scope, the
 * lightweight executor service and scope, and the UI executor) and passes them by position to
 * NetRequestQueueModule.provideBasicVolleyRequestQueueV2. That method fills a non-caching config
 * and asks the factory for the queue. A null queue becomes a NullPointerException here, while a
 * null config or executor already fails inside the module with a named message.
 */
package com.google.android.libraries.youtube.net;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.ChannelFactory;
import kotlinx.coroutines.CoroutineScope;
import unnamed.InjectProvider;
import unnamed.Provider2;
import unnamed.RequestSession;
import unnamed.StreamingChannel;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory implements Provider2 {
    private final InjectProvider backgroundCoroutineScopeProvider;
    private final InjectProvider backgroundExecutorServiceProvider;
    private final InjectProvider lightweightCoroutineScopeProvider;
    private final InjectProvider lightweightExecutorServiceProvider;
    private final InjectProvider requestQueueFactoryProvider;
    private final InjectProvider uiExecutorProvider;
    private final InjectProvider volleyConfigProvider;

    /**
     * Parameters pair up as background executor service then background scope, then lightweight
     * executor service then lightweight scope. Swapping two providers of the same type would still
     * compile but would change which executor or scope the queue receives.
     */
    private NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory(final InjectProvider requestQueueFactoryProvider, final InjectProvider volleyConfigProvider, final InjectProvider backgroundExecutorServiceProvider, final InjectProvider backgroundCoroutineScopeProvider, final InjectProvider lightweightExecutorServiceProvider, final InjectProvider lightweightCoroutineScopeProvider, final InjectProvider uiExecutorProvider) {
        this.requestQueueFactoryProvider = requestQueueFactoryProvider;
        this.volleyConfigProvider = volleyConfigProvider;
        this.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
        this.backgroundCoroutineScopeProvider = backgroundCoroutineScopeProvider;
        this.lightweightExecutorServiceProvider = lightweightExecutorServiceProvider;
        this.lightweightCoroutineScopeProvider = lightweightCoroutineScopeProvider;
        this.uiExecutorProvider = uiExecutorProvider;
    }

    public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory create(final InjectProvider requestQueueFactoryProvider, final InjectProvider volleyConfigProvider, final InjectProvider backgroundExecutorServiceProvider, final InjectProvider backgroundCoroutineScopeProvider, final InjectProvider lightweightExecutorServiceProvider, final InjectProvider lightweightCoroutineScopeProvider, final InjectProvider uiExecutorProvider) {
        return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueV2Factory(requestQueueFactoryProvider, volleyConfigProvider, backgroundExecutorServiceProvider, backgroundCoroutineScopeProvider, lightweightExecutorServiceProvider, lightweightCoroutineScopeProvider, uiExecutorProvider);
    }

    /**
     * Argument position is all that ties each value to its role, since the parameter names are
     * generic: executorService and coroutineScope are the background pair, and the ones ending in
     * 2 are the lightweight pair.
     */
    public static StreamingChannel provideBasicVolleyRequestQueueV2(final ChannelFactory channelFactory, final RequestSession requestSession, final ExecutorService executorService, final CoroutineScope coroutineScope, final ExecutorService executorService2, final CoroutineScope coroutineScope2, final Executor executor) {
        final StreamingChannel provideBasicVolleyRequestQueueV2 = NetRequestQueueModule.provideBasicVolleyRequestQueueV2(channelFactory, requestSession, executorService, coroutineScope, executorService2, coroutineScope2, executor);
        if (provideBasicVolleyRequestQueueV2 != null) {
            return provideBasicVolleyRequestQueueV2;
        }
        throw new NullPointerException();
    }

    @Override
    public StreamingChannel get() {
        // uiExecutorProvider supplies the Executor that the module stores as the delivery
        // executor.
        return provideBasicVolleyRequestQueueV2((ChannelFactory) this.requestQueueFactoryProvider.get(), (RequestSession) this.volleyConfigProvider.get(), (ExecutorService) this.backgroundExecutorServiceProvider.get(), (CoroutineScope) this.backgroundCoroutineScopeProvider.get(), (ExecutorService) this.lightweightExecutorServiceProvider.get(), (CoroutineScope) this.lightweightCoroutineScopeProvider.get(), (Executor) this.uiExecutorProvider.get());
    }
}
