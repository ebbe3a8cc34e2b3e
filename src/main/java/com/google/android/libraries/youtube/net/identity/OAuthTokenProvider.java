package com.google.android.libraries.youtube.net.identity;

/**
 * Gets and clears the OAuth token of an identity.
 */
public interface OAuthTokenProvider {
  OAuthToken getToken(Identity identity);

  void clearToken(Identity identity);
}
