/*
 * Assembles a new TikTokIdentityResolver on each get from the propagated account id, an account
 * lookup, the identity store, a flag bundle and an executor. The account id and the lookup are
 * read first. The store and the flags come through delegating providers whose delegates must
 * already be set.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

import java.util.concurrent.Executor;

public final class IdentityResolverFactory implements Provider2 {
    private final InjectProvider accountIdHolder;
    private final InjectProvider accountSupplier;
    private final InjectProvider identityStoreHolder;
    private final InjectProvider resolverConfigHolder;
    private final InjectProvider executorHolder;

    public IdentityResolverFactory(InjectProvider accountIdHolder, InjectProvider accountSupplier, InjectProvider identityStoreHolder, InjectProvider resolverConfigHolder, InjectProvider executorHolder) {
        this.accountIdHolder = accountIdHolder;
        this.accountSupplier = accountSupplier;
        this.identityStoreHolder = identityStoreHolder;
        this.resolverConfigHolder = resolverConfigHolder;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        // The account id is read straight from the holder's optional value rather than through
        // get, and an empty value is reported with the message below, which names the modules that
        // supply it.
        AccountId accountId = (AccountId) ((OptionalHolder2) ((AccountHolder) this.accountIdHolder).optional).value;
        if (accountId == null) {
            throw new IllegalStateException("Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
        }
        AccountLookup accountLookup = (AccountLookup) this.accountSupplier.get();
        InjectProvider identityStoreDelegate = ((DelegatingProvider) this.identityStoreHolder).delegate;
        if (identityStoreDelegate != null) {
            IdentityStore identityStore = (IdentityStore) identityStoreDelegate.get();
            InjectProvider resolverConfigDelegate = ((DelegatingProvider) this.resolverConfigHolder).delegate;
            if (resolverConfigDelegate != null) {
                FlagBundle flagBundle = (FlagBundle) resolverConfigDelegate.get();
                Executor executor = (Executor) this.executorHolder.get();
                return new TikTokIdentityResolver(accountId, accountLookup, identityStore, flagBundle, executor);
            }
        }
        // Reached when either the identity store delegate or the flag bundle delegate is still
        // null; by then the account lookup has already been fetched.
        throw new IllegalStateException();
    }
}
