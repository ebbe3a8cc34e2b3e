package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

/**
 * Updated by copying through toBuilder() and swapping the whole value.
 */
abstract class AccountState {
    public abstract AccountIdentity identity();

    public abstract IdentityCollection pendingSet();

    public abstract AccountStateBuilder toBuilder();

    public abstract AccountStatus status();

    public AccountState() {
    }
}
