/*
 * Factory for the no-cache OAuth header decorator, obtained as one shared instance from create().
 * Both the static provide method and get() yield null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory implements Provider2 {
    public static NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory create() {
        return NetIdentityModule_ProvideNoCacheOAuthHeaderDecoratorFactory$InstanceHolder.INSTANCE;
    }

    public static HeaderMapDecorator provideNoCacheOAuthHeaderDecorator() {
        return null;
    }

    /**
     * Null on every call; nothing is built or remembered.
     */
    public HeaderMapDecorator get() {
        return null;
    }
}
