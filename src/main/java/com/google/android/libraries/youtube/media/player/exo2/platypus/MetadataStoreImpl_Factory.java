/*
 * Dependency injection factory that builds a new MetadataStoreImpl on every get call, around a
 * backing data store taken from a scoped provider.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.BackingDataStore;
import unnamed.Provider2;
import unnamed.InstanceProvider;
import unnamed.ScopedProvider;
import unnamed.InjectProvider;

public final class MetadataStoreImpl_Factory implements Provider2 {
    private final InjectProvider provider;

    public MetadataStoreImpl_Factory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ScopedProvider lazyProvider = (ScopedProvider) this.provider;
        Object obj = lazyProvider.instance;
        // The scoped provider caches its instance; compute is called only while the cached value
        // is still the UNINITIALIZED marker.
        if (obj == ScopedProvider.UNINITIALIZED) {
            obj = lazyProvider.compute();
        }
        BackingDataStore backingStore = (BackingDataStore) obj;
        return new MetadataStoreImpl(backingStore);
    }
}
