/*
 * Holds the single factory instance: the JVM runs this static initializer once, on first access
 * through create(), so every caller shares one object.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory$InstanceHolder {
    static final NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory INSTANCE = new NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory();

    private NetIdentityModule_ProvideCacheOAuthTokenWithTtlProviderSupplierFactory$InstanceHolder() {
    }
}
