package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import unnamed.IdentityRegistry;

/**
 * Static providers for network identity bindings. Each factory class in this package mirrors one
 * of them.
 */
public abstract class NetIdentityModule {
    abstract IdentityProvider optionalIdentityProvider();

    /**
     * The header decorator and token supplier providers here all return null.
     */
    static HeaderMapDecorator provideCacheOAuthWithTtlHeaderDecorator() {
        return null;
    }

    static OAuthTokenProviderSupplier provideCacheOAuthTokenWithTtlProviderSupplier() {
        return null;
    }

    static OAuthTokenProviderSupplier provideOAuthTokenProviderSupplier() {
        return null;
    }

    /**
     * A null registry throws NullPointerException. An entry of another type throws
     * ClassCastException at the cast.
     */
    static IdentityProvider provideIdentityProvider(IdentityRegistry identityRegistry) {
        return (IdentityProvider) identityRegistry.get(IdentityProviders.PSEUDONYMOUS);
    }

    /**
     * Returns the shared IncognitoController.NOOP; its factory rejects a null here with
     * NullPointerException.
     */
    static IncognitoController provideIncognitoController() {
        return IncognitoController.NOOP;
    }

    static OAuthTokenProviderSupplier provideNoCacheOAuthTokenProviderSupplier() {
        return null;
    }

    static HeaderMapDecorator provideNoCacheOAuthHeaderDecorator() {
        return null;
    }

    static HeaderMapDecorator provideOAuthHeaderDecorator() {
        return null;
    }

    static HeaderMapDecorator providePageIdHeaderDecorator() {
        return null;
    }

    static HeaderMapDecorator provideDelegatedChildHeaderDecorator() {
        return null;
    }

    static HeaderMapDecorator provideDatasyncIdHeaderDecorator() {
        return null;
    }
}
