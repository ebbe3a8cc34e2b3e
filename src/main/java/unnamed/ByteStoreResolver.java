/*
 * Chooses a ByteStore. A value present in the Optional wins. Otherwise the store comes from the
 * per-identity in-memory store that the cache provider's IdentityStoreCache holds for the current
 * identity.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.youtube.net.identity.Identity;

import javax.inject.Provider;

public final class ByteStoreResolver {
    public static ByteStore resolveByteStore(final Provider cacheProvider, final Optional optional) {
        ByteStore result;
        if (optional.isPresent()) {
            result = (ByteStore) optional.get();
        } else {
            final InMemoryEntityStoreWeakRefFactory identityStoreComponent = (InMemoryEntityStoreWeakRefFactory) cacheProvider.get();
            final IdentityStoreCache identityStoreCache = identityStoreComponent.cache;
            final Identity identity = identityStoreCache.identityProvider.getIdentity();

            // A null current identity throws NullPointerException here, before the cache lookup.
            identity.getClass();

            // The cached object must be an InMemoryEntityStore, and its storeRouter supplies the
            // ByteStore.
            final Object forIdentity = identityStoreCache.getStore(identity);
            final StoreRouter inMemoryEntityStore = ((InMemoryEntityStore) forIdentity).storeRouter;

            result = inMemoryEntityStore.byteStore;
        }

        return result;
    }
}
