/*
 * One shared factory instance, created by the JVM the first time create() reads this field.
 */
package com.google.android.libraries.youtube.net;

final class NetIdentityModule_ProvideIncognitoControllerFactory$InstanceHolder {
    static final NetIdentityModule_ProvideIncognitoControllerFactory INSTANCE = new NetIdentityModule_ProvideIncognitoControllerFactory();

    private NetIdentityModule_ProvideIncognitoControllerFactory$InstanceHolder() {
    }
}
