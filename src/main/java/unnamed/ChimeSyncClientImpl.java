/*
 * Concrete ChimeSyncClientBase that takes an IdentityProvider2 as its store provider and adds no
 * behavior.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

final class ChimeSyncClientImpl extends ChimeSyncClientBase {
    public ChimeSyncClientImpl(IdentityProvider2 storeProvider, IdentityProvider identityProvider) {
        super(storeProvider, identityProvider);
    }
}
