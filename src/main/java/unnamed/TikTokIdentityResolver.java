/*
 * Resolves the identity for one account as a future and serves it both blocking and
 * asynchronously. The constructor chooses how that future is produced. When the flag bundle has
 * flag 1073814311, the work is deferred to a memoized supplier built from the account lookup.
 * Otherwise the account fetch starts at once and is mapped to an identity on the executor. Both
 * getters read the resulting supplier.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.android.libraries.youtube.account.tiktok.DefaultIdentityResolver$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.AsyncIdentityResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.MoreExecutors;

public final class TikTokIdentityResolver implements IdentityResolver, AsyncIdentityResolver {
    public final IdentityStore identityStore;
    private final Supplier identitySupplier;
    private final com.google.apps.tiktok.account.AccountId accountId;

    public TikTokIdentityResolver(com.google.apps.tiktok.account.AccountId accountId, AccountLookup accountLookup, IdentityStore identityStore, FlagBundle flagBundle, Executor executor) {
        this.accountId = accountId;
        this.identityStore = identityStore;
        int i = StartupConstants.VALUE;
        Supplier supplier;
        if (flagBundle.has(1073814311)) {
            // Suppliers.memoize runs the lambda on the first get only and returns the cached
            // result afterwards; that result must be a Future, because getIdentity casts it.
            supplier = Suppliers.memoize(new DefaultIdentityResolver$$ExternalSyntheticLambda0(this, accountLookup, accountId, executor));
        } else {
            // The fetch starts during construction, so building the resolver already begins the
            // account lookup, and Suppliers.ofInstance then hands back that same future every
            // time.
            ListenableFuture fetchAccount = accountLookup.fetchAccount(accountId);
            AccountIdentityLookupFunction lookupFunction = new AccountIdentityLookupFunction(this);
            long traceToken = StepNames.initToken;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            // Falls back to a fresh trace when the thread has none.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
            ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, lookupFunction);
            ListenableFuture identityFuture = Futures.transform(fetchAccount, tracedFunction, executor);
            executor.getClass();
            supplier = Suppliers.ofInstance(identityFuture);
        }
        this.identitySupplier = supplier;
    }

    @Override
    public final Identity getIdentity() {
        try {
            // Blocks until the future completes, continuing to wait through interrupts. A failed
            // resolution becomes an IllegalStateException that names the account id and keeps the
            // failure as its cause.
            return (Identity) Uninterruptibles.getUninterruptibly((Future) this.identitySupplier.get());
        } catch (ExecutionException e) {
            throw new IllegalStateException("DefaultIdentityResolver could not resolve ".concat(this.accountId.toString()), e);
        }
    }

    @Override
    public final ListenableFuture getIdentityAsync() {
        // Returns the same future without waiting, so failures appear on the future rather than as
        // exceptions here.
        return (ListenableFuture) this.identitySupplier.get();
    }
}
