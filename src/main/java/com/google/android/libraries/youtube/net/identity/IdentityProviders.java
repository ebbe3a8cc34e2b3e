package com.google.android.libraries.youtube.net.identity;

/**
 * Shared identity providers. PSEUDONYMOUS always hands out the signed-out identity,
 * Identities.PSEUDONYMOUS, so it is never signed in; it is the default where no identity provider is
 * bound. It stores no identities, so a lookup by id finds none (null, which callers of
 * getIdentityById treat as an unknown identity).
 */
public final class IdentityProviders {
    public static final IdentityProvider PSEUDONYMOUS = new PseudonymousIdentityProvider();

    private IdentityProviders() {
    }

    private static final class PseudonymousIdentityProvider implements IdentityProvider {
        @Override
        public Identity getIdentity() {
            return Identities.PSEUDONYMOUS;
        }

        @Override
        public Identity getIdentityById(String id) {
            return null;
        }

        @Override
        public boolean isSignedIn() {
            return false;
        }
    }
}
