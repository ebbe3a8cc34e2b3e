/*
 * Supplies the second request-queue set. It hands the bootstrap flag store and two lazily wrapped
 * queue providers to NetRequestQueueModule.provideBasicVolleyRequestQueueSet2, which checks its
 * own flag id and returns the V2 queue when that flag is set and the V1 queue otherwise. Only the
 * picked queue is requested. A null pick becomes a NullPointerException.
 */
package com.google.android.libraries.youtube.net;

import unnamed.FlagBuffer;
import dagger.Lazy;
import unnamed.ScopedProvider;
import unnamed.InjectProvider;
import unnamed.Provider2;
import unnamed.StreamChannel;

public final class NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory implements Provider2 {
    private final InjectProvider bootstrapStoreProvider;
    private final InjectProvider requestQueueV1Provider;
    private final InjectProvider requestQueueV2Provider;

    private NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory(final InjectProvider bootstrapStoreProvider, final InjectProvider requestQueueV1Provider, final InjectProvider requestQueueV2Provider) {
        this.bootstrapStoreProvider = bootstrapStoreProvider;
        this.requestQueueV1Provider = requestQueueV1Provider;
        this.requestQueueV2Provider = requestQueueV2Provider;
    }

    public static NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory create(final InjectProvider bootstrapStoreProvider, final InjectProvider requestQueueV1Provider, final InjectProvider requestQueueV2Provider) {
        return new NetRequestQueueModule_ProvideBasicVolleyRequestQueueSet2Factory(bootstrapStoreProvider, requestQueueV1Provider, requestQueueV2Provider);
    }

    public static StreamChannel provideBasicVolleyRequestQueueSet2(final FlagBuffer bootstrapStore, final Lazy channelSupplier, final Lazy channelSupplier2) {
        final StreamChannel provideBasicVolleyRequestQueueSet2;
        final StreamChannel channel = provideBasicVolleyRequestQueueSet2 = NetRequestQueueModule.provideBasicVolleyRequestQueueSet2(bootstrapStore, channelSupplier, channelSupplier2);
        // A null from NetModule's chosen queue is rejected by the throw below, so callers never
        // see null.
        if (channel != null) {
            return provideBasicVolleyRequestQueueSet2;
        }
        throw new NullPointerException();
    }

    @Override
    public StreamChannel get() {
        // The argument order matters here: the V1 provider must come first and the V2 provider
        // second, because the module returns the second supplier when the flag is present.
        return provideBasicVolleyRequestQueueSet2((FlagBuffer) this.bootstrapStoreProvider.get(), ScopedProvider.lazy(this.requestQueueV1Provider), ScopedProvider.lazy(this.requestQueueV2Provider));
    }
}
