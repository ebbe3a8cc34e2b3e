/*
 * Lazily holds the one factory instance, created by the JVM class initializer when create() first
 * touches it.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory$InstanceHolder {
    static final NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory INSTANCE = new NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory();

    private NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory$InstanceHolder() {
    }
}
