/*
 * Factory for the cache-OAuth-with-TTL token supplier, shared through its holder class. Both the
 * static provide method and get() return null without calling NetIdentityModule.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory implements Provider2 {
    public static NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory create() {
        return NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory$InstanceHolder.INSTANCE;
    }

    public static OAuthTokenProviderSupplier provideCacheOAuthTokenWithTtlProviderSupplier() {
        return null;
    }

    /**
     * Yields null on every call; nothing is built, stored or looked up.
     */
    public OAuthTokenProviderSupplier get() {
        return null;
    }
}
