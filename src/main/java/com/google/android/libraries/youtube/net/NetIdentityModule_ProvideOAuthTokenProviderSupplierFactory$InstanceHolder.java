/*
 * Holds one shared factory instance, created once by the JVM on the first create() call.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory$InstanceHolder {
    static final NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory INSTANCE = new NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory();

    private NetIdentityModule_ProvideOAuthTokenProviderSupplierFactory$InstanceHolder() {
    }
}
