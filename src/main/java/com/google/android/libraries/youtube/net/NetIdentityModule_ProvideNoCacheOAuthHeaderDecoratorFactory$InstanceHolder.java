/*
 * Holds the single factory instance, initialized once by the JVM on first access from create().
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory$InstanceHolder {
    static final NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory INSTANCE = new NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory();

    private NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory$InstanceHolder() {
    }
}
