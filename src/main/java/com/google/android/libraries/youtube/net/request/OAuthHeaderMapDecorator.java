package com.google.android.libraries.youtube.net.request;

import android.content.Context;
import android.util.Pair;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import j$.util.Optional;

import java.util.Map;

import unnamed.HeaderType;
import unnamed.VixApiaryEnvironment;

/**
 * Adds the OAuth authentication header of a request's auth identity to its header map, using the
 * token the identity's token provider hands out. Pseudonymous and incognito identities, and failed
 * tokens, add nothing. Tokens change, so the header is not cacheable.
 */
public final class OAuthHeaderMapDecorator implements HeaderMapDecorator {
    private final Context context;
    private final VixApiaryEnvironment environment;
    private final OAuthTokenProviderSupplier tokenProviderSupplier;

    public OAuthHeaderMapDecorator(Context context, VixApiaryEnvironment environment, OAuthTokenProviderSupplier tokenProviderSupplier) {
        this.context = context;
        this.environment = environment;
        this.tokenProviderSupplier = tokenProviderSupplier;
    }

    @Override
    public void addHeader(Map map, RequestInfo requestInfo) {
        Identity identity = requestInfo.getAuthIdentity();
        if (identity == null || identity.isPseudonymousOrIncognito()) {
            return;
        }
        OAuthToken token = this.tokenProviderSupplier.getOAuthTokenProvider(identity).getToken(identity);
        if (token.isSuccessful()) {
            Optional headerInfo = token.getAuthenticationHeaderInfo(requestInfo.getRequestUrl());
            if (headerInfo.isPresent()) {
                Pair header = (Pair) headerInfo.get();
                map.put(header.first, header.second);
            }
        }
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.UNKNOWN;
    }

    @Override
    public boolean isHeaderCacheable() {
        return false;
    }
}
