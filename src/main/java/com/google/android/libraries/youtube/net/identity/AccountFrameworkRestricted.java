package com.google.android.libraries.youtube.net.identity;

/**
 * Token that the account framework passes to the identity lookups reserved for it. Its one
 * instance is the only value there is.
 */
public final class AccountFrameworkRestricted {
    public static final AccountFrameworkRestricted I_AM_THE_ACCOUNT_FRAMEWORK = new AccountFrameworkRestricted();

    private AccountFrameworkRestricted() {
    }
}
