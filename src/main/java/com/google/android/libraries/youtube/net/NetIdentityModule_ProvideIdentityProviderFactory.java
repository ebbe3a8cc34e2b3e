/*
 * Turns an injected provider of a Guava Optional into an IdentityProvider. get() pulls the
 * Optional from the stored provider and hands it, through the static provideIdentityProvider, to
 * NetIdentityModule. That method falls back to the pseudonymous provider when the Optional is
 * absent.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetIdentityModule_ProvideIdentityProviderFactory implements Provider2 {
    /**
     * Assigned once in the constructor and never replaced; if it is null, get() throws
     * NullPointerException.
     */
    private final InjectProvider optionalIdentityProvider;

    private NetIdentityModule_ProvideIdentityProviderFactory(InjectProvider optionalProvider) {
        this.optionalIdentityProvider = optionalProvider;
    }

    /**
     * A new factory is made on each call, unlike the holder-backed factories, because each one
     * wraps its own provider.
     */
    public static NetIdentityModule_ProvideIdentityProviderFactory create(InjectProvider optionalProvider) {
        return new NetIdentityModule_ProvideIdentityProviderFactory(optionalProvider);
    }

    public static IdentityProvider provideIdentityProvider(Optional optionalIdentityProvider) {
        return NetIdentityModule.provideIdentityProvider(optionalIdentityProvider);
    }

    @Override
    public IdentityProvider get() {
        InjectProvider optionalProvider = this.optionalIdentityProvider;
        // Nothing is cached, so each get() queries the provider and looks up again. A non-Optional
        // value throws ClassCastException.
        Optional optionalIdentity = (Optional) optionalProvider.get();
        return provideIdentityProvider(optionalIdentity);
    }
}
