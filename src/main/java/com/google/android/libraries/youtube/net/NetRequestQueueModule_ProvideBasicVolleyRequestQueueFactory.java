/*
 * Dagger factory that provides the basic RequestQueue by passing a bootstrap FlagBuffer and two
 * queue providers to NetRequestQueueModule.provideBasicVolleyRequestQueue. The bootstrap store is
 * read as soon as get runs. The two queue providers are handed over as ProviderRefImpl handles,
 * with plain providers wrapped in DoubleCheckLazy, so the module decides which queue is actually
 * obtained. Each get call builds a new result.
 */
package com.google.android.libraries.youtube.net;

import java.util.Objects;

import unnamed.FlagBuffer;
import unnamed.DoubleCheckLazy;
import dagger.internal.Factory;
import unnamed.InjectProvider;
import unnamed.ProviderRefImpl;
import unnamed.RequestQueue;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueFactory implements Factory {
    private final InjectProvider bootstrapStoreProvider;
    private final InjectProvider requestQueueV2Provider;
    private final InjectProvider requestQueueV1Provider;

    private NetRequestQueueModule_ProvideBasicVolleyRequestQueueFactory(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3) {
        // The second constructor argument is the V1 queue provider and the third is the V2 one,
        // which is also the order they are passed to the module.
        this.bootstrapStoreProvider = providerRef;
        this.requestQueueV1Provider = providerRef2;
        this.requestQueueV2Provider = providerRef3;
    }

    public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueFactory create(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3) {
        return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueFactory(providerRef, providerRef2, providerRef3);
    }

    public static RequestQueue provideBasicVolleyRequestQueue(FlagBuffer bootstrapStore, ProviderRefImpl providerRefImpl, ProviderRefImpl providerRefImpl2) {
        RequestQueue provideBasicVolleyRequestQueue = NetRequestQueueModule.provideBasicVolleyRequestQueue(bootstrapStore, providerRefImpl, providerRefImpl2);
        // Fails with a NullPointerException if the module returns null, so callers never receive a
        // null queue.
        provideBasicVolleyRequestQueue.getClass();
        return provideBasicVolleyRequestQueue;
    }

    @Override
    public RequestQueue get() {
        FlagBuffer bootstrapStore = (FlagBuffer) bootstrapStoreProvider.get();
        InjectProvider providerRef = requestQueueV1Provider;
        // A provider that is already a ProviderRefImpl is passed as is. Any other provider is
        // wrapped in a new DoubleCheckLazy on each get call, and a null provider fails in
        // Objects.requireNonNull.
        return provideBasicVolleyRequestQueue(bootstrapStore, providerRef instanceof ProviderRefImpl ? (ProviderRefImpl) providerRef : new DoubleCheckLazy(Objects.requireNonNull(providerRef)), requestQueueV2Provider instanceof ProviderRefImpl ? (ProviderRefImpl) requestQueueV2Provider : new DoubleCheckLazy(Objects.requireNonNull(requestQueueV2Provider)));
    }
}
