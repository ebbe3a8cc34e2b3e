/*
 * Resolves an Identity, or a direct account name, to an AccountId. Its four dependencies are
 * wrapped in CachingProviders that all get the same flag value. The async paths transform the
 * stored account-list future on the executor inside the current trace span; the identity path also
 * catches AccountNotFoundException and switches identity instead. The blocking paths wait at most
 * five seconds and turn execution failures and timeouts into IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

/**
 * Default implementation of {@link AccountIdResolver}
 */
public final class DefaultAccountIdResolver implements AccountIdResolver {
    /**
     * Public so that AccountEnablerFunction can read it. The executor runs the list transforms and
     * is passed to switchIdentity.
     */
    public final Provider executorProvider;  // Executor
    private final Provider accountListProvider;
    private final Provider lookupProvider;
    /**
     * Supplies the TikTokBridge used for switchIdentity. AccountEnablerFunction also reads it.
     */
    public final Provider enablerProvider;

    /**
     * The feature flag is read once and given to all four wrappers, so they behave alike.
     */
    public DefaultAccountIdResolver(Provider executorProvider, Provider accountListProvider, Provider lookupProvider, Provider enablerProvider, FlagBuffer featureFlags) {
        int value = StartupConstants.VALUE;
        boolean hasAccountResolverMigration = featureFlags.has(1073815003);

        this.executorProvider = new CachingProvider(executorProvider, hasAccountResolverMigration);
        this.accountListProvider = new CachingProvider(accountListProvider, hasAccountResolverMigration);
        this.lookupProvider = new CachingProvider(lookupProvider, hasAccountResolverMigration);
        this.enablerProvider = new CachingProvider(enablerProvider, hasAccountResolverMigration);
    }

    /**
     * Waits up to 5 seconds and ignores interrupts. An ExecutionException or TimeoutException
     * becomes an IllegalStateException with the message and keeps the original as its cause, which
     * getBlockingWithAutomaticEnable inspects.
     */
    private static final AccountId getBlockingResult(ListenableFuture future, String errorMessage) {
        try {
            return (AccountId) Uninterruptibles.getUninterruptibly(future, 5, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException(errorMessage, e);
        }
    }

    @Override
    public final ListenableFuture get(Identity identity) {
        CachingProvider accountListProvider = (CachingProvider) this.accountListProvider;
        AccountListStore accountListStore = (AccountListStore)
                (accountListProvider.isUnscoped ? accountListProvider.provider.get() : accountListProvider.cached);

        // The stored account records. IdentityAccountFunction picks one of them on the executor.
        ListenableFuture allClockworkAccountLists = accountListStore.getAccounts();


        final ListenableFutureAdapter futureAdapter = new ListenableFutureAdapter(allClockworkAccountLists);
        IdentityAccountFunction idAccountFuture = new IdentityAccountFunction(identity);

        CachingProvider executorProvider = (CachingProvider) this.executorProvider;
        Executor executor = (Executor) (executorProvider.isUnscoped ? executorProvider.provider.get() : executorProvider.cached);

        long taskCounter = TaskWrapper.baseTime;
        ThreadLocal traceStateHolder = TraceRegistry.current;
        // Uses the thread's current span, or a new root span when there is none or it is the no-op
        // span, so that the transform keeps the trace context.
        TraceState traceState = (TraceState) traceStateHolder.get();
        TraceSpan taskSpan = traceState.currentSpan;
        if (taskSpan == null || taskSpan == NoopTrace.INSTANCE)
            taskSpan = RootTrace.createRoot(traceState);

        ContextPropagatingCallback transform2 = new ContextPropagatingCallback(taskSpan, idAccountFuture);

        // define a future where additional computation is done on a successful result
        // runs the transform once the source future completes
        ListenableFuture afterFuture = Futures.transform(futureAdapter.delegate, transform2, executor);
        // The fallback runs directly on the thread that completes the future. switchIdentity is
        // given the injected executor for its own work.
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        final ListenableFutureAdapter futureAdapter1 = new ListenableFutureAdapter(afterFuture);
        AccountEnablerFunction accountEnabler = new AccountEnablerFunction(this, identity);
        ListenableFuture accountId = futureAdapter1.delegate;

        TraceState traceState2 = (TraceState) traceStateHolder.get();
        TraceSpan taskSpan2 = traceState2.currentSpan;
        if (taskSpan2 == null || taskSpan2 == NoopTrace.INSTANCE)
            taskSpan2 = RootTrace.createRoot(traceState2);
        ContextCallable3 tracer = new ContextCallable3(taskSpan2, accountEnabler);

        // Only AccountNotFoundException is caught; IdentityAccountFunction throws it when no
        // record matches. Other failures pass through. For example, an empty account list leads to
        // switchIdentity for this identity.
        ListenableFuture catchingFuture = Futures.catchingAsync(accountId, AccountNotFoundException.class, tracer, directExecutor);

        return new ListenableFutureAdapter(catchingFuture);
    }

    @Override
    public final AccountId getBlocking(Identity identity) {
        String accountKey = IdentityHelper.getPersona(identity);
        String dataSyncId;
        // An empty data sync id becomes "pseudonymous", the same rule IdentityAccountFunction
        // uses.
        if (identity.getDataSyncId().equals(""))
            dataSyncId = "pseudonymous";
        else
            dataSyncId = identity.getDataSyncId();

        final CachingProvider lookupSupplier = (CachingProvider) this.lookupProvider;
        final AccountLookup lookup = (AccountLookup) (lookupSupplier.isUnscoped ? lookupSupplier.provider.get() : lookupSupplier.cached);
        final ListenableFuture accountIdFuture = lookup.findAccountId(accountKey, dataSyncId);

        return getBlockingResult(accountIdFuture,
                StringConcat.concatFourStringsReordered(dataSyncId, accountKey, "DefaultAccountIdResolver could not resolve ", ", "));
    }

    @Override
    public final AccountId getBlockingWithAutomaticEnable(Identity identity, AccountFrameworkRestricted restricted) {
        AccountId accountId;
        try {
            accountId = getBlocking(identity);
        } catch (IllegalStateException e) {
            // Enabling is tried only when the lookup failed with AccountNotFoundException wrapped in
            // an ExecutionException. Timeouts and other failures are rethrown.
            if (e.getCause() instanceof ExecutionException && e.getCause().getCause() instanceof AccountNotFoundException) {
                // The enabler and executor are read through the caching wrappers, the same way
                // AccountEnablerFunction reads them.
                CachingProvider enablerSupplier = (CachingProvider) this.enablerProvider;
                final TikTokBridge bridge = (TikTokBridge)
                        (enablerSupplier.isUnscoped ? enablerSupplier.provider.get() : enablerSupplier.cached);

                CachingProvider executorSupplier = (CachingProvider) this.executorProvider;
                final Executor executor = (Executor)
                        (executorSupplier.isUnscoped ? executorSupplier.provider.get() : executorSupplier.cached);
                final ListenableFuture enableFuture = bridge.switchIdentity(identity, executor);

                // A failure or timeout of the enable call is not retried. It surfaces as an
                // IllegalStateException.
                accountId = getBlockingResult(enableFuture, "DefaultAccountIdResolver getBlockingWithAutomaticEnable enableAccountIdFor error");
            } else {
                throw e;
            }
        }

        return accountId;
    }

    /**
     * Same pipeline as get, but with DirectAccountFunction and no fallback, so a missing direct
     * account fails the returned future with AccountNotFoundException.
     */
    @Override
    public final ListenableFuture toDirectAccountId(String accountName) {
        CachingProvider accountListProvider = (CachingProvider) this.accountListProvider;
        AccountListStore accountListStore = (AccountListStore)
                (accountListProvider.isUnscoped ? accountListProvider.provider.get() : accountListProvider.cached);

        ListenableFuture allClockworkAccountLists = accountListStore.getAccounts();

        final ListenableFutureAdapter futureAdapter = new ListenableFutureAdapter(allClockworkAccountLists);
        DirectAccountFunction idAccountFuture = new DirectAccountFunction(accountName);

        CachingProvider executorProvider = (CachingProvider) this.executorProvider;
        Executor executor = (Executor) (executorProvider.isUnscoped ? executorProvider.provider.get() : executorProvider.cached);

        long taskCounter = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan taskSpan = traceState.currentSpan;
        if (taskSpan == null || taskSpan == NoopTrace.INSTANCE)
            taskSpan = RootTrace.createRoot(traceState);
        ContextPropagatingCallback transform2 = new ContextPropagatingCallback(taskSpan, idAccountFuture);

        // define a future where additional computation is done on a successful result
        // runs the transform once the source future completes
        ListenableFuture afterFuture = Futures.transform(futureAdapter.delegate, transform2, executor);
        return new ListenableFutureAdapter(afterFuture);
    }
}
