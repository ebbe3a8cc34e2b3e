/*
 * Holds the single factory instance, which the JVM initializes once, on the first create() call.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvidePageIdHeaderDecoratorFactory$InstanceHolder {
    static final NetIdentityModule_ProvidePageIdHeaderDecoratorFactory INSTANCE = new NetIdentityModule_ProvidePageIdHeaderDecoratorFactory();

    private NetIdentityModule_ProvidePageIdHeaderDecoratorFactory$InstanceHolder() {
    }
}
