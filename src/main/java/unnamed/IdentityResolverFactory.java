package unnamed;

import com.google.apps.tiktok.account.AccountId;

import java.util.concurrent.Executor;

/**
 * Builds a new TikTokIdentityResolver on each get from the injected account id, lookup, store,
 * flags and executor.
 */
public final class IdentityResolverFactory implements bugp {
    private final bugu accountIdHolder;
    private final bugu accountSupplier;
    private final bugu identityStoreHolder;
    private final bugu resolverConfigHolder;
    private final bugu executorHolder;

    public IdentityResolverFactory(bugu accountIdHolder, bugu accountSupplier, bugu identityStoreHolder, bugu resolverConfigHolder, bugu executorHolder) {
        this.accountIdHolder = accountIdHolder;
        this.accountSupplier = accountSupplier;
        this.identityStoreHolder = identityStoreHolder;
        this.resolverConfigHolder = resolverConfigHolder;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        AccountId accountId = (AccountId) ((bugq) ((AccountHolder) this.accountIdHolder).optional).b;
        // A missing account id fails at once, with a message naming the modules that supply it.
        if (accountId == null) {
            throw new IllegalStateException("Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
        }
        // This is fetched before the holder checks, so it is obtained even when get then throws.
        AccountLookup accountLookup = (AccountLookup) this.accountSupplier.get();
        bugu identityStoreDelegate = ((bugn) this.identityStoreHolder).a;
        // The identity store and flag holders must both carry a delegate. Otherwise get throws
        // IllegalStateException with no message.
        if (identityStoreDelegate != null) {
            IdentityStore identityStore = (IdentityStore) identityStoreDelegate.get();
            bugu resolverConfigDelegate = ((bugn) this.resolverConfigHolder).a;
            if (resolverConfigDelegate != null) {
                FlagBundle flagBundle = (FlagBundle) resolverConfigDelegate.get();
                Executor executor = (Executor) this.executorHolder.get();
                return new TikTokIdentityResolver(accountId, accountLookup, identityStore, flagBundle, executor);
            }
        }
        throw new IllegalStateException();
    }
}
