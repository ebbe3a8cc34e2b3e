package com.google.android.libraries.youtube.net.identity;

/**
 * Hands out the token provider to use for an identity.
 */
public interface OAuthTokenProviderSupplier {
  OAuthTokenProvider getOAuthTokenProvider(Identity identity);
}
