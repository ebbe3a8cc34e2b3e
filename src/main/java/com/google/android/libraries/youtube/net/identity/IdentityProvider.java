package com.google.android.libraries.youtube.net.identity;

/**
 * Hands out the current identity, or the one stored under an id.
 */
public interface IdentityProvider {
  Identity getIdentity();

  Identity getIdentityById(String id);

  /** True when the current identity is neither pseudonymous nor incognito. */
  boolean isSignedIn();
}
