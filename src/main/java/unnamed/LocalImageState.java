package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * State shared by the local image entity listeners: the identity and store lookups, the offline
 * file store provider, and the cache mapping remote image URLs to local ones.
 */
public final class LocalImageState {
    public final IdentityProvider identityProvider;
    public final StoreQueryFactory storeQueryFactory;
    public final Provider fileStoreProvider;
    public final Map urlCache;

    public LocalImageState(IdentityProvider identityProvider, StoreQueryFactory storeQueryFactory, Provider fileStoreProvider, Map urlCache) {
        this.identityProvider = identityProvider;
        this.storeQueryFactory = storeQueryFactory;
        this.fileStoreProvider = fileStoreProvider;
        this.urlCache = urlCache;
    }
}
