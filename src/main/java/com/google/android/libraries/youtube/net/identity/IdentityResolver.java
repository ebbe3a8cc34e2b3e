package com.google.android.libraries.youtube.net.identity;

/**
 * Gives the current identity.
 */
public interface IdentityResolver {
  Identity getIdentity();
}
