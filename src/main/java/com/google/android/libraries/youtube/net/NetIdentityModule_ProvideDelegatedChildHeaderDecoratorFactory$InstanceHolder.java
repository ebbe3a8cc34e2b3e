/*
 * Holds one factory instance, built once by the JVM on the first create() call and reused
 * afterwards.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory$InstanceHolder {
    static final NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory INSTANCE = new NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory();

    private NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory$InstanceHolder() {
    }
}
