/*
 * Abstract builder for AccountState that lets callers stage identities to add to or remove from
 * the pending set, and merges them in when build runs.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.HashSet;
import java.util.Set;

abstract class AccountStateBuilder {
    /**
     * Both staging sets stay null until a caller creates one, and build skips the merge when both
     * are still null.
     */
    Set addedIdentities = null;
    Set removedIdentities = null;

    public abstract AccountIdentity identity();

    public abstract AccountState toState();

    public abstract ImmutableSet pendingSet();

    public abstract void setAddedIdentities(Set set);

    public abstract void setStatus(AccountStatus accountStatus);

    public AccountStateBuilder() {
    }

    public final AccountState build() {
        // Copy pendingSet, add the added identities, then remove the removed ones, so an identity
        // in both sets ends up removed; e.g. pending {A}, added {B}, removed {A} gives {B}.
        if (this.addedIdentities != null || this.removedIdentities != null) {
            ImmutableSet pendingSet = pendingSet();
            HashSet hashSet = new HashSet(pendingSet);
            Set set2 = this.addedIdentities;
            if (set2 != null) {
                hashSet.addAll(set2);
            }
            Set set3 = this.removedIdentities;
            if (set3 != null) {
                hashSet.removeAll(set3);
            }
            setAddedIdentities(hashSet);
        }
        // With no identity, status is forced to UNSET, overriding any status set earlier.
        if (identity() == null) {
            setStatus(AccountStatus.UNSET);
        }
        return toState();
    }
}
