package com.google.android.libraries.youtube.net.identity;

import unnamed.AccountEntry;

/**
 * Tells whether an account entry matches the current identity; only the member its users call.
 */
public interface IdentityChecker {
  boolean doesIdentityMatchSupportedToken(IdentityProvider identityProvider, AccountEntry accountEntry);
}
