/*
 * Factory for the OAuth token supplier, reached as a single shared instance through create(). The
 * static provide method and get() both return null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory implements Provider2 {
    public static NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory create() {
        return NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory$InstanceHolder.INSTANCE;
    }

    public static OAuthTokenProviderSupplier provideOAuthTokenProviderSupplier() {
        return null;
    }

    /**
     * Null every time; nothing is created or cached here.
     */
    public OAuthTokenProviderSupplier get() {
        return null;
    }
}
