/*
 * Abstract outcome that pairs an AccountId with a Throwable; ApplyIdentityChange treats a null
 * error as success.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

abstract class AccountOutcomeBase {
    public abstract AccountId accountId();

    public abstract Throwable error();

    public AccountOutcomeBase() {
    }
}
