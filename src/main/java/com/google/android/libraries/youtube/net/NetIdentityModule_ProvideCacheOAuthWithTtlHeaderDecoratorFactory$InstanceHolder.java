/*
 * Keeps one lazily created factory instance, initialized by the JVM exactly once when create()
 * first reads INSTANCE.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory$InstanceHolder {
    static final NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory INSTANCE = new NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory();

    private NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory$InstanceHolder() {
    }
}
