/*
 * Holds in final fields the identity config, identity provider and app components that
 * SessionIdentityBundleProvider resolves.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SessionIdentityBundle {
    public final IdentityProvider2 config;
    public final IdentityProvider identityProvider;
    public final AppComponents sessionStore;

    public SessionIdentityBundle(IdentityProvider2 config, IdentityProvider identityProvider, AppComponents sessionStore) {
        // A null sessionStore throws NullPointerException from getClass() before any field is
        // assigned.
        sessionStore.getClass();
        this.config = config;
        this.identityProvider = identityProvider;
        this.sessionStore = sessionStore;
    }
}
