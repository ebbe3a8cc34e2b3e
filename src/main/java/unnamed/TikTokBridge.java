/*
 * Declares the bridge's three asynchronous operations: refreshing after an account change, setting
 * an identity, and switching identity on an executor the caller chooses.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface TikTokBridge {
    ListenableFuture notifyAccountChanged(AccountId accountId);

    ListenableFuture setIdentity(Identity identity);

    ListenableFuture switchIdentity(Identity identity, Executor executor);
}
