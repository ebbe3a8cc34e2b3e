/*
 * Holds the identity provider, account settings context and executor that IdentityBundleProvider
 * assembles, so that one get() hands all three over together.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityBundle {
    public final AccountSettingsContext context;
    public final Executor executor;
    public final IdentityProvider identityProvider;

    public IdentityBundle(IdentityProvider identityProvider, AccountSettingsContext context, Executor executor) {
        this.identityProvider = identityProvider;
        this.context = context;
        this.executor = executor;
    }
}
