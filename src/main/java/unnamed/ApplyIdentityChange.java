/*
 * AsyncFunction that takes an AccountOutcomeBase, rewrites the store's shared AtomicReference
 * state, and then either notifies the bridge of the account change or returns a failed future. The
 * state is updated optimistically: read the current state, build a changed copy through its
 * builder, and compare-and-set it into the reference. The returned future is produced only after
 * the swap has succeeded.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ApplyIdentityChange implements AsyncFunction {
    /**
     * Identity to remove from the pending set and, on success, to set as the state's identity; it
     * may be null.
     */
    public final AccountIdentity identity;
    public final IncognitoAccountStore store;
    public final TikTokBridge bridge;

    public ApplyIdentityChange(IncognitoAccountStore incognitoAccountStore, AccountIdentity accountIdentity, TikTokBridge tikTokBridge) {
        this.store = incognitoAccountStore;
        this.identity = accountIdentity;
        this.bridge = tikTokBridge;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        AccountOutcomeBase accountOutcome = (AccountOutcomeBase) o;
        AccountIdentity accountIdentity;
        boolean compareAndSet;
        // Rebuild from the latest state until the swap succeeds.
        do {
            accountIdentity = this.identity;
            AtomicReference atomicReference = this.store.state;
            AccountState accountState = (AccountState) atomicReference.get();
            AccountStateBuilder builder = accountState.toBuilder();
            // A non-null identity is staged for removal, and the builder's removal set is created
            // on first use.
            if (accountIdentity != null) {
                Set removedIdentities = builder.removedIdentities;
                if (removedIdentities == null) {
                    removedIdentities = new HashSet<>();
                }
                builder.removedIdentities = removedIdentities;
                builder.removedIdentities.add(accountIdentity);
            }
            // Only a successful outcome replaces the identity and clears extraState; e.g. a null
            // identity with no error leaves the state without an identity, so build sets status
            // UNSET.
            if (accountOutcome.error() == null) {
                AccountStateBuilderImpl builderImpl = (AccountStateBuilderImpl) builder;
                builderImpl.identity = accountIdentity;
                builderImpl.extraState = null;
            }
            AccountState build = builder.build();
            // Retry the swap only while the reference still holds the state read above; once
            // another writer has replaced it, exit so the outer loop rebuilds from the new state.
            while (true) {
                if (atomicReference.compareAndSet(accountState, build)) {
                    compareAndSet = true;
                    break;
                }
                if (atomicReference.get() != accountState) {
                    compareAndSet = false;
                    break;
                }
            }
        } while (!compareAndSet);
        // A null error notifies the bridge with the outcome's AccountId; otherwise the Throwable
        // is returned inside an already-failed future.
        return accountOutcome.error() == null ? this.bridge.notifyAccountChanged(accountOutcome.accountId()) : Futures.immediateFailedFuture(accountOutcome.error());
    }
}
