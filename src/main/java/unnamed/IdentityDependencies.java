/*
 * Holder that groups an identity store, an IdentityProvider used as the repository, and an
 * executor, so the three can be injected as one object.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDependencies {
    public final IdentityStore identityStore;
    public final IdentityProvider repository;
    public final Executor executor;

    public IdentityDependencies(IdentityStore identityStore, IdentityProvider repository, Executor executor) {
        this.identityStore = identityStore;
        this.repository = repository;
        this.executor = executor;
    }
}
