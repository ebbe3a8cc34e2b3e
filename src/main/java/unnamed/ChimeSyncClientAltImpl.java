/*
 * Concrete ChimeSyncClientBase that takes a StoreQueryFactory as its store provider and adds no
 * behavior.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

final class ChimeSyncClientAltImpl extends ChimeSyncClientBase {
    public ChimeSyncClientAltImpl(StoreQueryFactory storeProvider, IdentityProvider identityProvider) {
        super(storeProvider, identityProvider);
    }
}
