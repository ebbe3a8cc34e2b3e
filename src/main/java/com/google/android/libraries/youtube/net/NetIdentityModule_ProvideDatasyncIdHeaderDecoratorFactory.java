/*
 * Factory for the datasync-id header decorator, handed out as a single shared instance by
 * create(). Its static method and get() both yield null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory implements Provider2 {
    public static NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory create() {
        return NetIdentityModule_ProvideDatasyncIdHeaderDecoratorFactory$InstanceHolder.INSTANCE;
    }

    public static HeaderMapDecorator provideDatasyncIdHeaderDecorator() {
        return null;
    }

    /**
     * Always yields null, so callers must not assume a decorator.
     */
    public HeaderMapDecorator get() {
        return null;
    }
}
