package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.BackingDataStore;
import unnamed.Factory;
import unnamed.InstanceProvider;
import unnamed.LazyProvider;

/**
 * Each get builds a new MetadataStoreImpl, but all of them share one backing store from the
 * provider.
 */
public final class MetadataStoreImpl_Factory implements Factory {
    private final InstanceProvider provider;

    public MetadataStoreImpl_Factory(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        LazyProvider lazyProvider = (LazyProvider) this.provider;
        Object obj = lazyProvider.instance;
        // The backing store is computed only while the provider still holds the UNINITIALIZED
        // marker.
        if (obj == LazyProvider.UNINITIALIZED) {
            obj = lazyProvider.compute();
        }
        BackingDataStore backingStore = (BackingDataStore) obj;
        return new MetadataStoreImpl(backingStore);
    }
}
