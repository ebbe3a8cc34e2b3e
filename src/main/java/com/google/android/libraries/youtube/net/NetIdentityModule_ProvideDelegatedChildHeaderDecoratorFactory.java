/*
 * Factory for the delegated-child header decorator, shared as one instance through create(). Both
 * the static provide method and get() yield null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory implements Provider2 {
    public static NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory create() {
        return NetIdentityModule_ProvideDelegatedChildHeaderDecoratorFactory$InstanceHolder.INSTANCE;
    }

    public static HeaderMapDecorator provideDelegatedChildHeaderDecorator() {
        return null;
    }

    /**
     * Null on every call; this method keeps no state.
     */
    public HeaderMapDecorator get() {
        return null;
    }
}
