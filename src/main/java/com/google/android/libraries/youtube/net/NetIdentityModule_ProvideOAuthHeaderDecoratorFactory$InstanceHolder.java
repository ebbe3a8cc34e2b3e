/*
 * One factory instance, built lazily by the JVM class initializer when create() first reads it.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideOAuthHeaderDecoratorFactory$InstanceHolder {
    static final NetIdentityModule_ProvideOAuthHeaderDecoratorFactory INSTANCE = new NetIdentityModule_ProvideOAuthHeaderDecoratorFactory();

    private NetIdentityModule_ProvideOAuthHeaderDecoratorFactory$InstanceHolder() {
    }
}
