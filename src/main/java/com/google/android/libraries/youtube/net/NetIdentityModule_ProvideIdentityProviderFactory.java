package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import unnamed.IdentityRegistry;
import unnamed.InjectProvider;
import unnamed.Provider2;

/**
 * Each create() call builds a new factory bound to its own provider, unlike the holder-backed
 * factories.
 */
public final class NetIdentityModule_ProvideIdentityProviderFactory implements Provider2 {
    private final InjectProvider optionalIdentityProvider;

    private NetIdentityModule_ProvideIdentityProviderFactory(InjectProvider optionalProvider) {
        this.optionalIdentityProvider = optionalProvider;
    }

    public static NetIdentityModule_ProvideIdentityProviderFactory create(InjectProvider optionalProvider) {
        return new NetIdentityModule_ProvideIdentityProviderFactory(optionalProvider);
    }

    public static IdentityProvider provideIdentityProvider(IdentityRegistry identityRegistry) {
        return NetIdentityModule.provideIdentityProvider(identityRegistry);
    }

    @Override
    public IdentityProvider get() {
        InjectProvider optionalProvider = this.optionalIdentityProvider;
        // Nothing is cached, so each get() queries the provider and looks up again. A non-registry
        // value throws ClassCastException.
        IdentityRegistry identityRegistry = (IdentityRegistry) optionalProvider.get();
        return provideIdentityProvider(identityRegistry);
    }
}
