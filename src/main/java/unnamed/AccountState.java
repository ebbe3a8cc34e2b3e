/*
 * Abstract account state made of an identity, a pending ImmutableSet and a status; toBuilder
 * returns an AccountStateBuilder so updates can copy and modify it.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;

abstract class AccountState {
    public abstract AccountIdentity identity();

    public abstract ImmutableSet pendingSet();

    public abstract AccountStateBuilder toBuilder();

    public abstract AccountStatus status();

    public AccountState() {
    }
}
