/*
 * Factory for the cache-OAuth-with-TTL header decorator, reached as one shared instance through
 * create(). The static provide method and get() both return null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.Provider2;

public final class NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory implements Provider2 {
    public static NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory create() {
        return NetIdentityModule_ProvideCacheOAuthWithTtlHeaderDecoratorFactory$InstanceHolder.INSTANCE;
    }

    public static HeaderMapDecorator provideCacheOAuthWithTtlHeaderDecorator() {
        return null;
    }

    /**
     * Always null; no decorator is created and nothing is cached between calls.
     */
    public HeaderMapDecorator get() {
        return null;
    }
}
