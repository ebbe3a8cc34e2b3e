/*
 * Factory for the OAuth header decorator, handed out as one shared instance by create(). Both of
 * its provide paths yield null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideOAuthHeaderDecoratorFactory implements Provider2 {
    public static NetIdentityModule_ProvideOAuthHeaderDecoratorFactory create() {
        return NetIdentityModule_ProvideOAuthHeaderDecoratorFactory$InstanceHolder.INSTANCE;
    }

    public static HeaderMapDecorator provideOAuthHeaderDecorator() {
        return null;
    }

    /**
     * Returns null on every call and keeps no state.
     */
    public HeaderMapDecorator get() {
        return null;
    }
}
