/*
 * Serves the incognito controller from NetIdentityModule through one shared factory instance.
 * get() simply calls the static provide method, so both paths apply the same null check.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.IncognitoController;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideIncognitoControllerFactory implements Provider2 {
    public static NetIdentityModule_ProvideIncognitoControllerFactory create() {
        return NetIdentityModule_ProvideIncognitoControllerFactory$InstanceHolder.INSTANCE;
    }

    public static IncognitoController provideIncognitoController() {
        IncognitoController provideIncognitoController = NetIdentityModule.provideIncognitoController();
        // A null from the module is turned into a NullPointerException here instead of being
        // passed on to callers.
        if (provideIncognitoController != null) {
            return provideIncognitoController;
        }
        throw new NullPointerException();
    }

    @Override
    public IncognitoController get() {
        return provideIncognitoController();
    }
}
