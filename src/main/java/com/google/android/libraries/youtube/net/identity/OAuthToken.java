package com.google.android.libraries.youtube.net.identity;

import j$.util.Optional;

/**
 * The outcome of a token request: a token, or a failure that can be recovered from or retried.
 */
public interface OAuthToken {
  boolean isSuccessful();

  boolean isRecoverable();

  boolean shouldRetry();

  Optional getAuthenticationHeaderInfo(String url);
}
