/*
 * Static provider methods that supply the networking identity objects, two of which the factory
 * classes in this package call. Only two of them produce a value. provideIdentityProvider unwraps
 * a Guava Optional and falls back to the pseudonymous provider. provideIncognitoController returns
 * the NOOP controller. Every header decorator and OAuth token supplier method returns null, so
 * whatever receives those must handle null.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProviders;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

import com.google.common.base.Optional;

public abstract class NetIdentityModule {
    /**
     * Declared with no body and not called in this class; the identity provider instead reaches
     * provideIdentityProvider as its Optional argument.
     */
    abstract IdentityProvider optionalIdentityProvider();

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
     * The bound identity provider, or IdentityProviders.PSEUDONYMOUS when none is bound. A null
     * optional throws NullPointerException. A value of another type throws ClassCastException at
     * the cast.
     */
    static IdentityProvider provideIdentityProvider(Optional optionalIdentityProvider) {
        return (IdentityProvider) optionalIdentityProvider.or(IdentityProviders.PSEUDONYMOUS);
    }

    static IncognitoController provideIncognitoController() {
        // The same constant comes back on every call, so all callers share one controller
        // instance.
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
