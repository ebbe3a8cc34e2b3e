package com.google.android.libraries.youtube.net.identity;

/**
 * Looks identities up. The lookup by data sync id is reserved for the account framework, which
 * proves itself with its token.
 */
public interface IdentityQueries {
    Identity getIdentityByDataSyncId(String dataSyncId, AccountFrameworkRestricted accountFramework);
}
