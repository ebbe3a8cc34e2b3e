/*
 * Keeps the one factory instance, which the JVM creates on the first create() call and never
 * replaces.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory$InstanceHolder {
    static final NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory INSTANCE = new NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory();

    private NetIdentityModule_ProvideNoCacheOAuthTokenProviderSupplierFactory$InstanceHolder() {
    }
}
