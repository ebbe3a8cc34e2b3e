/*
 * Resolves an identity's account id either as a future or blocking; one blocking variant needs the
 * account framework's token, and an account name can be turned into a direct id.
 */
package com.google.android.libraries.youtube.net.identity;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Maps an identity to its account id.
 */
public interface AccountIdResolver {
    ListenableFuture get(Identity identity);

    AccountId getBlocking(Identity identity);

    AccountId getBlockingWithAutomaticEnable(Identity identity, AccountFrameworkRestricted restricted);

    ListenableFuture toDirectAccountId(String accountName);
}
