/*
 * Creates a DelayedEventStore for injection by delegating to DelayedEventServiceModule. The
 * default and v1 store providers are passed on unresolved, and only the bootstrap provider is
 * resolved on each get().
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.delayedevents.DelayedEventStore;

import javax.inject.Provider;

import unnamed.FlagBuffer;
import unnamed.Provider2;

public final class DelayedEventServiceModule_ProvideDelayedEventStoreFactory implements Provider2 {
    private final Provider bootstrapStoreProvider;
    private final Provider defaultStoreProvider;
    private final Provider v1StoreProvider;

    public DelayedEventServiceModule_ProvideDelayedEventStoreFactory(Provider provider, Provider provider2, Provider provider3) {
        this.defaultStoreProvider = provider;
        this.v1StoreProvider = provider2;
        this.bootstrapStoreProvider = provider3;
    }

    public static DelayedEventStore provideDelayedEventStore(Provider provider, Provider provider2, FlagBuffer bootstrapStore) {
        DelayedEventStore provideDelayedEventStore = DelayedEventServiceModule.provideDelayedEventStore(provider, provider2, bootstrapStore);
        // getClass() throws NullPointerException if the module returned null, so a null store
        // fails here rather than later.
        provideDelayedEventStore.getClass();
        return provideDelayedEventStore;
    }

    @Override
    public final DelayedEventStore get() {
        // Each call resolves the bootstrap provider again and asks the module for a store; whether
        // that store is shared depends on the module.
        return provideDelayedEventStore(this.defaultStoreProvider, this.v1StoreProvider, (FlagBuffer) this.bootstrapStoreProvider.get());
    }

    public static DelayedEventServiceModule_ProvideDelayedEventStoreFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new DelayedEventServiceModule_ProvideDelayedEventStoreFactory(provider, provider2, provider3);
    }
}
