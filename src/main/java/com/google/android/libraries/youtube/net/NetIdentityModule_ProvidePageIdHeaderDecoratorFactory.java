/*
 * Factory for the page-id header decorator, shared as one instance through create(). Both the
 * static provide method and get() yield null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.Provider2;

public final class NetIdentityModule_ProvidePageIdHeaderDecoratorFactory implements Provider2 {
    public static NetIdentityModule_ProvidePageIdHeaderDecoratorFactory create() {
        return NetIdentityModule_ProvidePageIdHeaderDecoratorFactory$InstanceHolder.INSTANCE;
    }

    public static HeaderMapDecorator providePageIdHeaderDecorator() {
        return null;
    }

    /**
     * Always null; no decorator is produced.
     */
    public HeaderMapDecorator get() {
        return null;
    }
}
