/*
 * Holds one account's state as an immutable value: the set of in-flight items, the identity and
 * its profile status. Equality works against any AccountState through its accessors, and toBuilder
 * copies the values into an AccountStateBuilderImpl for changes.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.collect.ImmutableSet;

final class AccountStateImpl extends AccountState {
    /**
     * Dereferenced by equals, hashCode and toString, so it must not be null.
     */
    public final ImmutableSet inflight;
    public final AccountIdentity accountIdentity;
    public final AccountStatus profile;

    public AccountStateImpl(ImmutableSet inflight, AccountIdentity accountIdentity, AccountStatus profile) {
        this.inflight = inflight;
        this.accountIdentity = accountIdentity;
        this.profile = profile;
    }

    @Override
    public final AccountIdentity identity() {
        return this.accountIdentity;
    }

    @Override
    public final AccountStateBuilder toBuilder() {
        return new AccountStateBuilderImpl(this);
    }

    @Override
    public final AccountStatus status() {
        return this.profile;
    }

    @Override
    public final ImmutableSet pendingSet() {
        return this.inflight;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountState) {
            AccountState that = (AccountState) o;
            if (this.inflight.equals(that.pendingSet())) {
                AccountIdentity accountIdentity = this.accountIdentity;
                if (accountIdentity == null ? that.identity() == null : accountIdentity.equals(that.identity())) {
                    AccountStatus accountStatus = this.profile;
                    AccountStatus status = that.status();
                    if (accountStatus == null ? status == null : accountStatus.equals(status)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (this.inflight.hashCode() ^ 1000003) * 1000003;
        AccountIdentity accountIdentity = this.accountIdentity;
        // The identity contributes only through its id.
        h = (accountIdentity == null ? 0 : accountIdentity.getId().hashCode()) ^ h;
        h *= 1000003;
        AccountStatus accountStatus = this.profile;
        return h ^ (accountStatus != null ? accountStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        AccountStatus accountStatus = this.profile;
        AccountIdentity accountIdentity = this.accountIdentity;
        return "State{" + "inflight" + "=" + this.inflight.toString() + ", " + "accountIdentity" + "=" + accountIdentity + ", " + "profile" + "=" + accountStatus + "}";
    }
}
