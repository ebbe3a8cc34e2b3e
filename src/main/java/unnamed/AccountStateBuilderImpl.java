/*
 * Mutable builder for AccountStateImpl holding the in-flight identity set, the current identity
 * and a status; inflight is the one required property.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.Set;

final class AccountStateBuilderImpl extends AccountStateBuilder {
    public ImmutableSet inflight;
    public AccountIdentity identity;
    public AccountStatus extraState;

    /**
     * Copies the three fields of an existing state; the argument must be an AccountStateImpl, or
     * the cast throws ClassCastException.
     */
    public AccountStateBuilderImpl(AccountState state) {
        AccountStateImpl value = (AccountStateImpl) state;
        this.inflight = value.inflight;
        this.identity = value.accountIdentity;
        this.extraState = value.profile;
    }

    @Override
    public final AccountIdentity identity() {
        return this.identity;
    }

    @Override
    public final AccountState toState() {
        ImmutableSet inflight = this.inflight;
        if (inflight != null) {
            return new AccountStateImpl(inflight, this.identity, this.extraState);
        }
        throw new IllegalStateException("Missing required properties: inflight");
    }

    @Override
    public final ImmutableSet pendingSet() {
        ImmutableSet inflight = this.inflight;
        if (inflight != null) {
            return inflight;
        }
        throw new IllegalStateException("Property \"inflight\" has not been set");
    }

    @Override
    public final void setAddedIdentities(Set set) {
        // Copies into an ImmutableSet, so later changes to the caller's set do not reach the
        // builder; Guava's copyOf rejects null elements.
        this.inflight = ImmutableSet.copyOf(set);
    }

    @Override
    public final void setStatus(AccountStatus status) {
        this.extraState = status;
    }

    /**
     * Leaves every field null, so setAddedIdentities must be called before toState or pendingSet.
     */
    public AccountStateBuilderImpl() {}
}
