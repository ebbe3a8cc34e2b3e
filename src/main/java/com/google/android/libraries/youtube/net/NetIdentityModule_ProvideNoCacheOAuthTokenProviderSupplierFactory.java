/*
 * Factory for the no-cache OAuth token supplier, shared as one instance through create(). Its
 * static provide method and get() both return null without calling NetIdentityModule.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory implements Provider2 {
    public static NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory create() {
        return NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory$InstanceHolder.INSTANCE;
    }

    public static OAuthTokenProviderSupplier provideNoCacheOAuthTokenProviderSupplier() {
        return null;
    }

    /**
     * Yields null each time; callers get no supplier from here.
     */
    public OAuthTokenProviderSupplier get() {
        return null;
    }
}
