package com.google.android.libraries.youtube.net.identity;

/**
 * Shared identities. PSEUDONYMOUS is the signed-out identity: its ids are empty (an empty data
 * sync id is what the account code reads as "pseudonymous"), it has no page id and no delegation
 * context.
 */
public final class Identities {
    public static final Identity PSEUDONYMOUS = new PseudonymousIdentity();

    private Identities() {
    }

    private static final class PseudonymousIdentity implements Identity {
        @Override public String getId() { return ""; }
        @Override public String getPageId() { return ""; }
        @Override public String getDataSyncId() { return ""; }
        @Override public boolean isIncognito() { return false; }
        @Override public String getDelegationContext() { return "NO_DELEGATION_CONTEXT"; }
        @Override public boolean wasUnicorn() { return false; }
        @Override public boolean isPseudonymousOrIncognito() { return true; }
        @Override public boolean isPseudonymous() { return true; }
        @Override public boolean hasPageId() { return false; }
        @Override public boolean hasDelegationContext() { return false; }
        @Override public boolean isDelegated() { return false; }
        @Override public boolean isDelegatedChild() { return false; }
        @Override public String toString() { return "Identity(pseudonymous)"; }
    }
}
